/*
 * Declares an empty public class with no fields or methods.
 */
package com.cyremex.parent;

public class DataBindingTriggerClass {
}

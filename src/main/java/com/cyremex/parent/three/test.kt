/*
 * Declares an empty class with no members or behavior.
 */
package com.cyremex.parent.three

class test

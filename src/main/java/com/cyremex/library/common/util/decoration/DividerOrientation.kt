/*
 * Names the three layouts a divider can follow: vertical, horizontal or grid.
 */
package com.cyremex.library.common.util.decoration

enum class DividerOrientation {
    VERTICAL, HORIZONTAL, GRID
}

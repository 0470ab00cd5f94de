/*
 * Supplies the pager's three pages from one SparseArray filled when the adapter is built. The page
 * count is the array's size, and each position from PAGE_ONE to PAGE_THREE hands back the same
 * stored fragment every time it is asked for.
 */
package com.cyremex.parent.ui.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyremex.parent.ui.fragment.ChildManageFragment
import com.cyremex.parent.ui.fragment.CommunicateFragment
import com.cyremex.parent.ui.fragment.MeFragment

class MainAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    companion object {
        const val PAGE_ONE = 0
        const val PAGE_TWO = 1
        const val PAGE_THREE = 2
    }

    private val fragments = SparseArray<Fragment>().apply {
        put(PAGE_ONE, CommunicateFragment())
        put(PAGE_TWO, ChildManageFragment())
        put(PAGE_THREE, MeFragment())
    }

    override fun getItemCount(): Int = fragments.size()
    override fun createFragment(position: Int): Fragment = fragments.get(position)
}

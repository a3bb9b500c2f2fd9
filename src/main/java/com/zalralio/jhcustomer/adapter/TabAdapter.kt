/*
 * Hands a fixed list of prebuilt fragments to a ViewPager, taking each page's tab title from the
 * same index in titles.
 */
package com.zalralio.jhcustomer.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * 带标题的分页：fragments与titles按下标对应，只有当前页进入resumed
 */
class TabAdapter(fm: FragmentManager, private val fragments: List<Fragment>, private val titles: List<String>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * The page count comes from fragments, so titles must have at least as many entries, or this
     * throws IndexOutOfBoundsException.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]
}

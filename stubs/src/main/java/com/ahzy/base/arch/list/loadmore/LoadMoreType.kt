// Stand-in for the maker's com.ahzy.base.arch.list.loadmore.LoadMoreType: whether a list loads its next page at the end.
package com.ahzy.base.arch.list.loadmore

enum class LoadMoreType {
    /** No next page is loaded. */
    NONE,

    /** The next page loads when the list is scrolled to its end. */
    AUTO
}

// Stand-in for the maker framework's store/contact settings (the contact address shown on the Mine page).
package com.ahzy.common.data.bean

enum class StoreType(val email: String?) {
    SSY("feedback@example.com")
}

// Stand-in for the maker framework's order status answer, handed to AhzyVipFragment.onPaySuccess.
package com.ahzy.common.data.bean

class OrderStatusWithOutTokenResp

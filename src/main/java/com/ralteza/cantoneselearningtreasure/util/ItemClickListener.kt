package com.ralteza.cantoneselearningtreasure.util

/** 列表条目点击（the list framework's listener, so CommonAdapter takes it） */
typealias ItemClickListener<T> = com.ahzy.base.arch.list.adapter.ItemClickListener<T>

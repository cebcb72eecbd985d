package com.ralteza.cantoneselearningtreasure.module.main

import android.app.Application
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseViewModel

/**
 * 主页（底部 tab 容器）的 ViewModel，本身不持有状态
 */
class MainViewModel(app: Application) : MYBaseViewModel(app)

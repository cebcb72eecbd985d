/*
 * Gives the mine screen its own view model type, adding nothing to AhzyMineViewModel.
 */
package com.ralteza.cantoneselearningtreasure.module.mine

import android.app.Application
import com.ahzy.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app)

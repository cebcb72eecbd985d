/*
 * Holds the book name, which defaults to an empty string, and the page entity that
 * HandAccoutBookDescFragment puts in the arguments; currentDesc is null when that key is absent.
 */
package com.ralteza.cantoneselearningtreasure.module.diary

import android.app.Application
import android.os.Bundle
import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutDescEntity
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseViewModel

class LookPhotoViewModel(
    app: Application, bundle: Bundle
) : MYBaseViewModel(app) {
    val name = bundle.getString("intent_hand_account_name", "")
    val currentDesc = bundle.getParcelable<HandAccoutDescEntity>("intent_hand_account_desc")
}

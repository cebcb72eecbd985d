/*
 * Groups four objects into one holder whose fields never change after construction: a
 * HandAccountMoreDialog, a HandAccoutEntity, a DiaryListFragment and an EditHAccountNameDialog.
 * The holder also serves as the callback type that EditHAccountNameDialog declares.
 */
package com.ralteza.cantoneselearningtreasure.module.diary;

import com.ralteza.cantoneselearningtreasure.data.bean.HandAccoutEntity;
import com.ralteza.cantoneselearningtreasure.dialog.EditHAccountNameDialog;
import com.ralteza.cantoneselearningtreasure.dialog.HandAccountMoreDialog;

public final class AccountNameEditHandler implements EditHAccountNameDialog.DialogCallback {

    public final HandAccountMoreDialog moreDialog;

    public final HandAccoutEntity entity;

    public final DiaryListFragment diaryFragment;

    public final EditHAccountNameDialog nameDialog;

    /**
     * Each argument goes into its matching final field exactly once, and a null argument is stored
     * as given.
     */
    public AccountNameEditHandler(HandAccountMoreDialog moreDialog,HandAccoutEntity entity,DiaryListFragment diaryFragment,EditHAccountNameDialog nameDialog){
        this.moreDialog=moreDialog;
        this.entity = entity;
        this.diaryFragment = diaryFragment;
        this.nameDialog = nameDialog;
    }


}

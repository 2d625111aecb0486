/*
 * Routes a gift use through a profile-completeness check: complete users go straight to
 * usePresent(false), and incomplete ones go through an editor first.
 */
package com.tellenex.numerology2.ui.fragment.gifts

import appcontext.ActivityContextComponent
import appcontext.ContextHolder
import com.tellenex.core.model.OtherUserModel
import com.tellenex.core.model.UserModel
import useredit.AddUserHelper
import useredit.EditMode
import useredit.UserEditLauncher

class GiftRouter {
    fun launchResearch(
        userOrig: UserModel,
        launcher: UserEditLauncher,
        usePresent: (Boolean) -> Unit
    ) {
        val user = OtherUserModel.from(userOrig.id, userOrig)

        if (user.hasAllFieldsFilled)
            usePresent(false)
        else
            AddUserHelper((ContextHolder.contextComponent as ActivityContextComponent).activity(), launcher){ _user, _ ->
                if( _user.hasAllFieldsFilled )
                    usePresent(true)
            } .launch( user, EditMode.EDIT_MAIN_MANDATORY)


    }
}

// Compile-only stand-in for the maker's user-account module; never reached when the app runs.
package com.valtaza.usersys.lib;

import androidx.lifecycle.LifecycleOwner;

import com.valtaza.usersys.lib.user.bean.User;

import stark.common.basic.retrofit.INewReqRetCallback;

public class UserModule {
    public static UserApi userApi() {
        return new UserApi();
    }

    /** The account calls; the stand-in makes no request. */
    public static class UserApi {
        public void getUserInfo(LifecycleOwner owner, INewReqRetCallback<User> callback) {
        }

        public void logout() {
        }
    }
}

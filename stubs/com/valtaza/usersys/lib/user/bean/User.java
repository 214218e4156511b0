// Compile-only stand-in for the user of the maker's user-account module; never reached when the app runs.
package com.valtaza.usersys.lib.user.bean;

public class User {
}

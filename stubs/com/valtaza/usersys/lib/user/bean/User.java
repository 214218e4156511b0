// Compile-only stand-in for the user of the maker's user-account module; reached by no job.
package com.valtaza.usersys.lib.user.bean;

public class User {
}

// Compile-only stand-in for the maker's framework class stark.common.basic.event.usersys.UserSysEventProxy, which no registry serves.
package stark.common.basic.event.usersys;

/** Holds the user-centre template this app uses; no template is set, so it stays 0. */
public class UserSysEventProxy {
    private static final UserSysEventProxy sInstance = new UserSysEventProxy();
    private int usuTemplateType;

    public static UserSysEventProxy getInstance() {
        return sInstance;
    }

    public int getUsuTemplateType() {
        return usuTemplateType;
    }
}

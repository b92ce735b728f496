package top.lanreno.zcmh.base.application;

import n.a.a.j.a;

/**
 * Application subclass that adds no members, so all application-level behaviour comes from the
 * superclass it extends.
 */
public class BaseApplication extends a {
}

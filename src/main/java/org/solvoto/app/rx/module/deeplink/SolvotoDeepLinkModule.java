package org.solvoto.app.rx.module.deeplink;

/**
 * Has no members. The link table lives in SolvotoDeepLinkModuleLoader.
 */
public class SolvotoDeepLinkModule {
}

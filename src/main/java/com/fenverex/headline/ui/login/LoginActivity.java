/*
 * Declares an empty BaseActivity subclass, distinct from the unifiedlogin LoginActivity that
 * LabelSelectActivity starts.
 */
package com.fenverex.headline.ui.login;

import com.fenverex.headline.ui.BaseActivity;

public class LoginActivity extends BaseActivity {

}

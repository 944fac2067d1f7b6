package com.fenverex.headline.ui.main;

/**
 * The document web page: the same screen, layout and bindings as WriteWebActivity (its
 * DocumentWebActivity_ViewBinding binds the same views to the same handlers).
 */
public class DocumentWebActivity extends WriteWebActivity {
}

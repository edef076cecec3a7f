// Stand-in for App Inventor's Component: what a form, its views and its non-visible parts are.
package com.google.appinventor.components.runtime;

/**
 * Empty here; App Inventor's Component declares members such as getDispatchDelegate.
 */
public interface Component {
}

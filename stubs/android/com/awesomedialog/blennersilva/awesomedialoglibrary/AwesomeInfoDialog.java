/*
 * Stand-in for AwesomeDialog's AwesomeInfoDialog (blennersilva), which no registry here serves:
 * the app only declares a field of this type and never builds one.
 */
package com.awesomedialog.blennersilva.awesomedialoglibrary;

public class AwesomeInfoDialog {
}

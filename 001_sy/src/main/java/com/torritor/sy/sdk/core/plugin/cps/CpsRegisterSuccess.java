/*
 * Carries no data; it is passed to registerSuccess only as a signal.
 */
package com.torritor.sy.sdk.core.plugin.cps;

public class CpsRegisterSuccess {
}

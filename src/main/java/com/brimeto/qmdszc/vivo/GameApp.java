/*
 * Application class whose behaviour comes entirely from MiddleApplication.
 */
package com.brimeto.qmdszc.vivo;

import a.b.c.MiddleApplication;

public class GameApp extends MiddleApplication {
}

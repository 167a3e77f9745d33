/*
 * Plain stand-in for the EJS translation tool (org.colos.ejs.library.utils.TranslatorUtil): no translation is used here.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtil { }

/*
 * Plain stand-in for an EJS external application (org.colos.ejs.library.external.ExternalApp): the model links none.
 */
package org.colos.ejs.library.external;

public interface ExternalApp { }

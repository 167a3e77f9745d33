/*
 * Plain stand-in for the EJS video capture (org.colos.ejs.library.utils.VideoUtil): no video is captured here.
 */
package org.colos.ejs.library.utils;

public class VideoUtil { }

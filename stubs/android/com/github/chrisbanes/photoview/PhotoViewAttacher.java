/*
 * Stand-in for PhotoView's PhotoViewAttacher (chrisbanes), which no registry here serves: the
 * app only declares a field of this type and never builds one; PhotoView does its own zooming.
 */
package com.github.chrisbanes.photoview;

public class PhotoViewAttacher {
}

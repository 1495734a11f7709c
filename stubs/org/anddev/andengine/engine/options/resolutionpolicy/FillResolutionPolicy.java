/* AndEngine stand-in. */
package org.anddev.andengine.engine.options.resolutionpolicy;

/**
 * Empty here, unlike AndEngine's, which sizes the view.
 */
public class FillResolutionPolicy {
}

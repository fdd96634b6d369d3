/*
 * Single getter through which an object exposes its VideoController.
 */
package d.a.b.b.a.e;

import ads.formats.VideoController;

public interface VideoControllerProvider {
    VideoController getVideoController();
}

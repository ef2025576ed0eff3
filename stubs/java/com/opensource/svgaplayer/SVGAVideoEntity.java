// Stand-in for SVGAPlayer (com.opensource.svgaplayer): a downloaded animation. There is no renderer here,
// so it has no frames: playing it shows nothing and ends at once.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}

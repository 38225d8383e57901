// Stand-in for Matisse's Glide image engine (com.zhihu.matisse.engine.impl.GlideEngine), which no registry here
// serves. The system picker draws its own thumbnails, so it has nothing to load.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}

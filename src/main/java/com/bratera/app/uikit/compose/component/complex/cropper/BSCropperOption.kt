/*
 * Bundles the cropper's look and behaviour settings into one immutable value. updateCropperRects
 * reads its padding, bounds flag and frame size when it places the crop frame.
 */
package com.bratera.app.uikit.compose.component.complex.cropper

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Every parameter has a default, so a caller names only what it changes and can use copy() for
 * variants. backgroundColor, frameSize and autoCropDelayMillis default to null.
 */
data class BSCropperOption(
    // 框样式
    val frameColor: Color = Color.White,
    val frameAlpha: Float = 0.8f,
    val frameWidth: Dp = 2.dp,
    // Colour of the corner handles
    val handleColor: Color = Color.White,
    // 网格样式
    val gridColor: Color = Color.White,
    val gridAlpha: Float = 0.6f,
    val gridWidth: Dp = 1.dp,
    // 蒙版样式
    val maskColor: Color = Color.Black,
    val maskAlpha: Float = 0.5f,
    // 背景颜色
    val backgroundColor: Color? = null,
    // 框大小
    val frameSize: BSCropperSize? = null,
    // 输出图片最大尺寸
    val maxCropResultDimension: Int = 4096,
    // 最小裁剪尺寸
    val minCropSize: MinCropSize = MinCropSize.Default,
    // 是否将裁剪框限制在图片边界内
    val cropWithinImageBounds: Boolean = true,
    // 裁剪框与图片边界的间距
    val cropperPadding: Dp = 8.dp,
    // 自动裁剪前的延迟（毫秒）
    val autoCropDelayMillis: Long? = null,
)

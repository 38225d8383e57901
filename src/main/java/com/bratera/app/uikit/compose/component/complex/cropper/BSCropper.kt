package com.bratera.app.uikit.compose.component.complex.cropper

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

/** A [BSCropperState] that survives recomposition. */
@Composable
fun rememberBSCropperState(): BSCropperState = remember { BSCropperState() }

/**
 * Shows [imageModel] fitted in the available space with a crop frame over it. A corner drag
 * resizes the frame (down to [BSCropperOption.minCropSize]), a drag inside moves it, and a tap on a
 * detection point reports it. The framed part of the image goes to [onImageCropped] when
 * [BSCropperState.crop] is called, and, with [BSCropperOption.autoCropDelayMillis], that long
 * after each change of the frame. A failed load goes to [onFailedToLoadImage].
 */
@Composable
fun BSCropper(
    imageModel: Uri,
    modifier: Modifier = Modifier,
    onImageCropped: (Bitmap) -> Unit,
    onFailedToLoadImage: (Throwable) -> Unit,
    state: BSCropperState? = rememberBSCropperState(),
    option: BSCropperOption = BSCropperOption(),
    detectionPointOption: BSDetectionPointOption? = null,
) {
    val cropperState = state ?: rememberBSCropperState()
    val context = LocalContext.current
    val density = LocalDensity.current
    var sampled by remember(imageModel) { mutableStateOf<SampledImageBitmap?>(null) }

    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        val maxSize = IntSize(constraints.maxWidth, constraints.maxHeight)
        LaunchedEffect(imageModel, maxSize) {
            val loaded = runCatching { loadSampledImageBitmap(context, imageModel, maxSize) }
            val image = loaded.getOrNull()
            if (image == null) {
                onFailedToLoadImage(loaded.exceptionOrNull() ?: IllegalStateException("Cannot load $imageModel"))
                return@LaunchedEffect
            }
            cropperState.loadedUri = imageModel
            cropperState.inSampleSize = image.inSampleSize
            sampled = image
        }
        val image = sampled ?: return@BoxWithConstraints
        LaunchedEffect(image, detectionPointOption, maxSize) {
            val bitmapSize = Size(image.imageBitmap.width.toFloat(), image.imageBitmap.height.toFloat())
            updateCropperRects(this@BoxWithConstraints, cropperState, image.imageBitmap, density, option, detectionPointOption, bitmapSize)
        }
        LaunchedEffect(cropperState.frameChangeRevision, cropperState.shouldCrop) {
            val autoDelay = option.autoCropDelayMillis
            if (!cropperState.shouldCrop) {
                if (autoDelay == null || cropperState.frameRect.isEmpty) return@LaunchedEffect
                delay(autoDelay)
            }
            cropperState.shouldCrop = false
            cropBitmap(image, cropperState.imageRect, cropperState.frameRect, option.maxCropResultDimension)?.let(onImageCropped)
        }

        val minWidthPx = with(density) { option.minCropSize.width.toPx() }
        val minHeightPx = with(density) { option.minCropSize.height.toPx() }
        val touchSlopPx = with(density) { HANDLE_TOUCH_RADIUS.toPx() }
        val fixedRatio = option.frameSize as? BSCropperSize.FixedAspectRatio
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(detectionPointOption) {
                    detectTapGestures { tap ->
                        val points = detectionPointOption ?: return@detectTapGestures
                        val radius = points.radius.toPx() * 2
                        points.points.firstOrNull { point ->
                            (pointCenter(point, cropperState.imageRect, image) - tap).getDistance() <= radius
                        }?.let { points.onPointClicked?.invoke(it) }
                    }
                }
                .pointerInput(fixedRatio, minWidthPx, minHeightPx) {
                    var vertex: TouchRegion.Vertex? = null
                    detectDragGestures(
                        onDragStart = { start -> vertex = touchedVertex(cropperState.frameRect, start, touchSlopPx) },
                        onDrag = { change, dragAmount ->
                            change.consume()
                            val touched = vertex
                            if (touched != null) {
                                cropperState.scaleFrameRect(touched, fixedRatio, dragAmount, minWidthPx, minHeightPx)
                            } else if (cropperState.frameRect.contains(change.position)) {
                                cropperState.translateFrameRect(dragAmount)
                            }
                        },
                    )
                }
        ) {
            option.backgroundColor?.let { drawRect(it) }
            val imageRect = cropperState.imageRect
            drawImage(
                image = image.imageBitmap,
                dstOffset = IntOffset(imageRect.left.roundToInt(), imageRect.top.roundToInt()),
                dstSize = IntSize(imageRect.width.roundToInt(), imageRect.height.roundToInt()),
            )
            val frame = cropperState.frameRect
            if (frame.isEmpty) return@Canvas
            clipPath(Path().apply { addRect(frame) }, clipOp = ClipOp.Difference) {
                drawRect(option.maskColor, alpha = option.maskAlpha)
            }
            val gridStroke = option.gridWidth.toPx()
            for (i in 1..2) {
                val x = frame.left + frame.width * i / 3
                val y = frame.top + frame.height * i / 3
                drawLine(option.gridColor, Offset(x, frame.top), Offset(x, frame.bottom), gridStroke, alpha = option.gridAlpha)
                drawLine(option.gridColor, Offset(frame.left, y), Offset(frame.right, y), gridStroke, alpha = option.gridAlpha)
            }
            drawRect(option.frameColor, frame.topLeft, frame.size, alpha = option.frameAlpha, style = Stroke(option.frameWidth.toPx()))
            val handle = HANDLE_LENGTH.toPx().coerceAtMost(minOf(frame.width, frame.height) / 2)
            val handleStroke = option.frameWidth.toPx() * 2
            listOf(
                frame.topLeft to Offset(1f, 1f), Offset(frame.right, frame.top) to Offset(-1f, 1f),
                Offset(frame.left, frame.bottom) to Offset(1f, -1f), frame.bottomRight to Offset(-1f, -1f),
            ).forEach { (corner, direction) ->
                drawLine(option.handleColor, corner, corner + Offset(handle * direction.x, 0f), handleStroke)
                drawLine(option.handleColor, corner, corner + Offset(0f, handle * direction.y), handleStroke)
            }
            detectionPointOption?.let { points ->
                points.points.forEach { point ->
                    val center = pointCenter(point, imageRect, image)
                    drawCircle(points.color, points.radius.toPx(), center)
                    if (point.selected) drawCircle(points.color, points.radius.toPx() * 1.6f, center, style = Stroke(points.strokeWidth.toPx()))
                }
            }
        }
    }
}

private val HANDLE_TOUCH_RADIUS = 24.dp
private val HANDLE_LENGTH = 20.dp

/** The corner of [frame] within [slop] px of [position], if any. */
private fun touchedVertex(frame: Rect, position: Offset, slop: Float): TouchRegion.Vertex? = listOf(
    TouchRegion.Vertex.TOP_LEFT to frame.topLeft,
    TouchRegion.Vertex.TOP_RIGHT to Offset(frame.right, frame.top),
    TouchRegion.Vertex.BOTTOM_LEFT to Offset(frame.left, frame.bottom),
    TouchRegion.Vertex.BOTTOM_RIGHT to frame.bottomRight,
).firstOrNull { (_, corner) -> (corner - position).getDistance() <= slop }?.first

/** The centre of [point]'s bounds (bitmap pixels) on the canvas. */
private fun pointCenter(point: BSDetectionPointOption.DetectionPoint, imageRect: Rect, image: SampledImageBitmap): Offset {
    val scaleX = imageRect.width / image.imageBitmap.width
    val scaleY = imageRect.height / image.imageBitmap.height
    return Offset(imageRect.left + point.bounds.center.x * scaleX, imageRect.top + point.bounds.center.y * scaleY)
}

/** The part of [image] under [frame], scaled down so no side passes [maxDimension]. */
private fun cropBitmap(image: SampledImageBitmap, imageRect: Rect, frame: Rect, maxDimension: Int): Bitmap? {
    if (imageRect.isEmpty || frame.isEmpty) return null
    val source = image.imageBitmap.asAndroidBitmap()
    val scale = source.width / imageRect.width
    val left = ((frame.left - imageRect.left) * scale).roundToInt().coerceIn(0, source.width - 1)
    val top = ((frame.top - imageRect.top) * scale).roundToInt().coerceIn(0, source.height - 1)
    val width = (frame.width * scale).roundToInt().coerceIn(1, source.width - left)
    val height = (frame.height * scale).roundToInt().coerceIn(1, source.height - top)
    val cropped = Bitmap.createBitmap(source, left, top, width, height)
    val largest = maxOf(width, height)
    if (largest <= maxDimension) return cropped
    val factor = maxDimension.toFloat() / largest
    return Bitmap.createScaledBitmap(cropped, (width * factor).roundToInt().coerceAtLeast(1), (height * factor).roundToInt().coerceAtLeast(1), true)
}

package com.bratera.app.feature_story.create.presentation.ui.photoeditor

import android.app.Application
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import com.bratera.app.feature_story.create.presentation.editor.CreateStoryEditorController
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.PhotoEditorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Creating a story with the editor; undo and redo walk back through views and strokes in order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateStoryWithEditorTest {
    private fun touch(view: android.view.View, action: Int, x: Float, y: Float) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    }

    @Test
    fun undoTakesBackTheLastStrokeThenTheEmojiAndRedoRestoresThem() {
        val editorView = PhotoEditorView(ApplicationProvider.getApplicationContext())
        val editor = PhotoEditor(editorView)
        editor.addEmoji("A")
        val emoji = editor.getLastView()
        editor.setBrushDrawingMode(true)
        val drawing = editorView.drawingView
        touch(drawing, MotionEvent.ACTION_DOWN, 1f, 1f)
        touch(drawing, MotionEvent.ACTION_MOVE, 5f, 5f)
        touch(drawing, MotionEvent.ACTION_UP, 9f, 9f)
        assertEquals(1, drawing.strokeCount)

        editor.undo()
        assertEquals(0, drawing.strokeCount)
        assertSame(editorView, emoji.parent)
        editor.undo()
        assertNull(emoji.parent)
        assertFalse(editor.undo())

        editor.redo()
        assertSame(editorView, emoji.parent)
        assertEquals(0, drawing.strokeCount)
        editor.redo()
        assertEquals(1, drawing.strokeCount)
    }

    @Test
    fun theScreensUndoAndRedoButtonsTakeBackAndRestoreTheEmoji() {
        val editorView = PhotoEditorView(ApplicationProvider.getApplicationContext())
        val editor = PhotoEditor(editorView)
        val controller = CreateStoryEditorController(ApplicationProvider.getApplicationContext(), editorView, editor)
        editor.addEmoji("A")
        val emoji = editor.getLastView()

        controller.undo()
        assertNull(emoji.parent)
        controller.redo()
        assertSame(editorView, emoji.parent)
    }
}

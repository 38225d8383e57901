package com.bratera.app.uikit.compose.text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * These tags must match the ones looked up in onClick; an annotation under any other tag would not
 * be found.
 */
private const val URL_TAG = "URL"
private const val COMMAND_TAG = "COMMAND"

/**
 * Composable function that displays text with clickable links and commands.
 *
 * This component allows for easy integration of clickable URLs and commands within text,
 * providing custom styling and behavior for each type of interactive element.
 *
 * @param modifier Modifier to be applied to the layout.
 * @param text The main text content.
 * @param urls A list of URLs to be highlighted and made clickable within the text.
 * @param commands A list of commands to be highlighted and made clickable within the text.
 * @param onLinkClick Callback invoked when a URL is clicked, providing the URL as a parameter.
 * @param onCommandClick Callback invoked when a command is clicked, providing the command as a parameter.
 * @param onTextClick Callback invoked when text that is not a URL or command is clicked.
 * @param textStyle Style to be applied to the overall text.
 * @param textColor Color of the non-interactive text; currently not applied to the rendered text.
 * @param linkStyle Style to be applied to clickable URLs.
 * @param commandStyle Style to be applied to clickable commands.
 *
 * Example usage:
 * ```
 * BSLinkableText(
 *     text = "Check out the /help command for more information.",
 *     commands = listOf("/help"),
 *     onLinkClick = { url -> println("URL clicked: $url") },
 *     onCommandClick = { command -> println("Command clicked: $command") }
 * )
 * ```
 */
@Composable
fun BSLinkableText(
    modifier: Modifier = Modifier,
    text: String,
    urls: List<String> = emptyList(),
    commands: List<String> = emptyList(),
    onLinkClick: (String) -> Unit = {},
    onCommandClick: (String) -> Unit = {},
    onTextClick: () -> Unit = {},
    textStyle: TextStyle = BrateraTextStyle.heading4_Regular,
    textColor: Color = BrateraTheme.colorScheme.paragraphText1,
    linkStyle: SpanStyle = SpanStyle(
        color = BrateraTheme.colorScheme.blueText,
        textDecoration = TextDecoration.Underline
    ),
    commandStyle: SpanStyle = SpanStyle(
        color = BrateraTheme.colorScheme.blueText
    )
) {
    // The annotated text is rebuilt only when the text, URLs, commands or their styles change.
    val annotatedText = remember(text, urls, commands, linkStyle, commandStyle) {
        buildAnnotatedString {
            append(text)

            // Apply URL styles and annotations
            urls.forEach { url ->
                val startIndex = text.indexOf(url) // Find the exact start index of the URL
                if (startIndex >= 0) { // Ensure URL is found in the text
                    val endIndex = startIndex + url.length

                    addStyle(
                        style = linkStyle,
                        start = startIndex,
                        end = endIndex
                    )
                    addStringAnnotation(
                        tag = URL_TAG,
                        annotation = url,
                        start = startIndex,
                        end = endIndex
                    )
                }
            }

            // Apply command styles and annotations
            commands.forEach { command ->
                val startIndex = text.indexOf(command) // Find the exact start index of the command
                if (startIndex >= 0) { // Ensure command is found in the text
                    val endIndex = startIndex + command.length

                    addStyle(
                        style = commandStyle,
                        start = startIndex,
                        end = endIndex
                    )
                    addStringAnnotation(
                        tag = COMMAND_TAG,
                        annotation = command,
                        start = startIndex,
                        end = endIndex
                    )
                }
            }
        }
    }

    ClickableText(
        text = annotatedText,
        modifier = modifier,
        style = textStyle,
        onClick = { offset ->
            val annotation = annotatedText.getStringAnnotations(
                tag = URL_TAG,
                start = offset,
                end = offset
            ).firstOrNull() ?: annotatedText.getStringAnnotations(
                tag = COMMAND_TAG,
                start = offset,
                end = offset
            ).firstOrNull()

            if (annotation != null) {
                // The annotation can only carry one of these two tags, so no other branch is
                // reached.
                when (annotation.tag) {
                    URL_TAG -> onLinkClick(annotation.item)
                    COMMAND_TAG -> onCommandClick(annotation.item)
                }
            } else {
                // Runs for any offset outside every annotated range, including the gaps between
                // links.
                onTextClick()
            }
        }
    )
}

// Preview
@Preview
@Composable
private fun BSLinkableTextPreview() {
    val text = "Visit https://shop.example and also check out the /help command."
    val urls = listOf("https://shop.example")
    val commands = listOf("/help")

    BrateraTheme {
        BSLinkableText(
            text = text,
            urls = urls,
            commands = commands,
            onLinkClick = { url -> println("Link clicked: $url") },
            onCommandClick = { command -> println("Command clicked: $command") }
        )
    }
}

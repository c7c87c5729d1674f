/*
 * DispatchRunnable packs one deferred action into a Runnable: the constructor stores an integer
 * kind, a receiver and one argument, and run() casts both objects to the types that kind expects
 * and does the matching work. Callers hand an instance to an executor or a future listener, so the
 * work runs later on that executor's thread. TextureViewPreview queues kind 0 this way. Kinds 0
 * and 2 through 28 each have their own branch, and every other value reaches the final branch. A
 * kind paired with objects of the wrong types fails with a ClassCastException at the cast.
 */
package app.preview

import android.adservices.topics.GetTopicsRequest
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.t1_2
import ads.AdCache
import app.camera.CameraFragment
import app.chat.BotanistChatFragment
import app.dialog.NativeAdDialog2
import app.iap.BackInterceptFragment
import app.identify.IdentifyViewModel
import app.insect.InsectChatFragment
import language.LanguageFragment
import language.LanguageItem
import language.SelectionFragment
import app.myplants.MyPlantsFragment2
import app.selectplant.SelectPlantFragment
import blocks.BlockParser
import com.applovin.impl.p9_2
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.NativeCrashReporter
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinBidTokenCollectionListener
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.soltara.plantidentify.kindwise.RealmPlanifyRecord
import com.soltara.plantidentify.kindwise.reminder.RealmReminder
import com.alroren.plantidentification.MyApplication
import com.alroren.plantidentification.base.SelectableAdapter
import com.alroren.plantidentification.base.BackListener
import com.alroren.plantidentification.base.BaseActivity
import com.alroren.plantidentification.base.BaseFragment
import com.google.android.gms.ads.nativead.NativeAdView
import app.reminder.ReminderScheduler
import core.PreviewSurfaceRequest
import font.TypefaceCallback
import handlers.FallbackHandler
import app.items.ImageItemImpl
import markdown.Entry
import markdown.MarkdownPlugin
import markdown.MarkdownRenderer
import markdown.RenderVisitor
import markdown.SpanBuilder
import markdown.SpanEntry
import markdown.SpannableText
import nodes.DocumentNode
import parser.DocumentParser
import parser.InlineParser
import parsing.InlineParserContext
import plugins.CorePlugin
import spans.MeasuredTextSpan
import spans.TextViewSpan
import support.CastHelper
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections

/**
 * target and argument are untyped so that one class can carry the receiver and argument pair of
 * any branch. They are cast only when run() executes, and kind decides which types are expected.
 */
class DispatchRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    /**
     * Each branch ends with its own return, so at most one branch runs per call. No branch loops
     * back into another.
     */
    override fun run() {
        // index and foundIndex are used only by the kind 26 branch, where they locate the entry
        // for the current language.
        var index = 0
        var foundIndex: Number? = null
        when (kind) {
            0 -> {
                // Kind 0 is queued by TextureViewPreview.bindSurfaceRequest on the termination
                // future of the request's deferrable surface. It runs on the main executor once
                // that surface is terminated.
                val preview = target as TextureViewPreview
                val request = argument as PreviewSurfaceRequest
                val current = preview.surfaceRequest
                // The comparison is by identity. The preview's request and future are cleared only
                // if they still belong to this request, so a newer request stored by a later bind
                // is left alone.
                if (current != null && current === request) {
                    preview.surfaceRequest = null
                    preview.surfaceFuture = null
                }
                // Unlike the fields above, the current completer is notified and cleared whether
                // or not the request matched. Because it is set to null after the call, a second
                // termination finds nothing to notify.
                val listener = preview.completer
                if (listener != null) {
                    listener.onSurfaceNotInUse()
                    preview.completer = null
                }
                return
            }
            2 -> {
                (target as TypefaceCallback).onTypefaceRetrieved(argument as Typeface)
                return
            }
            3 -> {
                // The receiver finishes the transition first. The completion message is then
                // logged only when verbose logging is enabled for the FragmentManager tag, since 2
                // is Log.VERBOSE.
                val transitionInfo: androidx.fragment.app.g_2 = target as androidx.fragment.app.h_2
                val operation = argument as t1_2
                transitionInfo.a()
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed")
                }
                return
            }
            6 -> {
                // Kinds 6 through 20 each pass the argument to a static method of the receiver's
                // class from the AppLovin SDK, with the receiver as the first parameter. Nothing
                // else happens in these branches.
                com.applovin.impl.adview.a.u(target as com.applovin.impl.adview.a, argument as WebView)
                return
            }
            7 -> {
                com.applovin.impl.adview.a.o(target as com.applovin.impl.adview.a, argument as AppLovinAd)
                return
            }
            8 -> {
                com.applovin.impl.adview.a.a(target as com.applovin.impl.adview.a, argument as MotionEvent)
                return
            }
            9 -> {
                AppLovinAdServiceImpl.c(target as AppLovinAdServiceImpl, argument as p9_2)
                return
            }
            10 -> {
                NativeCrashReporter.a(target as NativeCrashReporter, argument as com.applovin.impl.sdk.e_2.b_2)
                return
            }
            11 -> {
                com.applovin.impl.sdk.i_2.d(target as com.applovin.impl.sdk.i_2, argument as Activity)
                return
            }
            12 -> {
                com.applovin.impl.sdk.i_2.a(target as com.applovin.impl.sdk.i_2, argument as String)
                return
            }
            13 -> {
                com.applovin.impl.sdk.j_2.k(target as com.applovin.impl.sdk.j_2, argument as AppLovinSdkInitializationConfiguration)
                return
            }
            14 -> {
                com.applovin.impl.sdk.k_2.a(target as com.applovin.impl.sdk.k_2, argument as AppLovinBidTokenCollectionListener)
                return
            }
            15 -> {
                com.applovin.impl.sdk.m_2.a(target as com.applovin.impl.sdk.m_2, argument as Long)
                return
            }
            16 -> {
                com.applovin.impl.sdk.nativeAd.b_2.e(target as com.applovin.impl.sdk.nativeAd.b_2, argument as AppLovinNativeAdImpl)
                return
            }
            17 -> {
                com.applovin.impl.sdk.q_2.e(target as com.applovin.impl.sdk.q_2, argument as List<*>)
                return
            }
            18 -> {
                com.applovin.impl.sdk.q_2.c(target as com.applovin.impl.sdk.q_2, argument as String)
                return
            }
            19 -> {
                com.applovin.impl.sdk.q_2.a(target as com.applovin.impl.sdk.q_2, argument as GetTopicsRequest)
                return
            }
            20 -> {
                AppLovinAdapterAdViewListener.a(target as AppLovinAdapterAdViewListener, argument as AppLovinAd)
                return
            }
            21 -> {
                val fragment = target as BaseFragment<*>
                val view = argument as NativeAdView
                // A native ad is shown only if three conditions hold: the fragment is attached, no
                // ad is flagged as showing in MyApplication, and the shared AdCache holds at least
                // one ad. Otherwise the view is left untouched. hasNativeMedia() is passed through
                // as the second argument.
                if (fragment.isAdded && !MyApplication.isAdShowing.get() && !AdCache.instance.ads.isEmpty()) {
                    fragment.baseShowNativeAds(view, fragment.hasNativeMedia())
                }
                return
            }
            22 -> {
                val fragment = target as BaseFragment<*>
                // The lambda becomes the dialog's dismiss callback, so it is invoked only through
                // the dialog. When the fragment is detached or has no activity, no dialog is shown
                // and the lambda is never called.
                @Suppress("UNCHECKED_CAST") val function = argument as () -> Unit
                if (fragment.isAdded) {
                    val baseActivity = fragment.baseActivity
                    if (baseActivity != null) {
                        val dialog = NativeAdDialog2()
                        dialog.onDismiss = function
                        dialog.show(baseActivity)
                    }
                }
                return
            }
            23 -> {
                val fragment = target as CameraFragment
                val uri = argument as Uri
                fragment.handleImageUri(uri, true)
                return
            }
            24 -> {
                val fragment = target as BackInterceptFragment<*>
                val listener = argument as BackListener
                // The activity navigates back only when the fragment is attached and has an
                // activity. listener.onBack() runs in every case, after any navigation.
                if (fragment.isAdded) {
                    val baseActivity = fragment.baseActivity
                    if (baseActivity != null) {
                        BaseActivity.goBack(baseActivity)
                    }
                }
                listener.onBack()
                return
            }
            25 -> {
                // Both lists are replaced by the loaded items, so any earlier filter is dropped
                // and filteredItems starts out equal to allItems.
                val fragment = target as SelectionFragment
                val list = argument as ArrayList<LanguageItem>
                val allItems = fragment.allItems
                allItems.clear()
                allItems.addAll(list)
                val filteredItems = fragment.filteredItems
                filteredItems.clear()
                filteredItems.addAll(list)
                fragment.adapter.notifyDataSetChanged()
                // View.VISIBLE is 0 and View.GONE is 8. The title view is therefore visible only
                // when the list is empty and hidden as soon as one item is present.
                fragment.binding.titleView.setVisibility(if (filteredItems.isEmpty()) 0 else 8)
                return
            }
            26 -> {
                // Kind 26 performs the same refresh as kind 25. It then selects the entry for the
                // current language and scrolls to it.
                val fragment = target as LanguageFragment
                val list = argument as ArrayList<LanguageItem>
                val allItems = fragment.allItems
                allItems.clear()
                allItems.addAll(list)
                val filteredItems = fragment.filteredItems
                filteredItems.clear()
                filteredItems.addAll(list)
                fragment.adapter.notifyDataSetChanged()
                fragment.binding.titleView.setVisibility(if (filteredItems.isEmpty()) 0 else 8)
                // This is a linear search. index counts the items checked before a match, and
                // becomes -1 when the iterator runs out. For example, with the current language
                // third in the list, index ends at 2.
                val iterator = filteredItems.iterator()
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    if ((iterator.next() as LanguageItem).isCurrentLanguage(fragment.context)) {
                        break
                    }
                    index++
                }
                val boxedIndex: Number = index
                if (index != -1) {
                    foundIndex = boxedIndex
                }
                // When no item matches, selectedLanguage, the adapter selection and the scroll
                // position are all left unchanged.
                if (foundIndex != null) {
                    val intValue = foundIndex.toInt()
                    fragment.selectedLanguage = filteredItems.getOrNull(intValue) as LanguageItem?
                    SelectableAdapter.setSelectedPosition(fragment.adapter, intValue)
                    fragment.binding.resultsList.scrollToPosition(intValue)
                }
                return
            }
            27 -> {
                // Kind 27 renders the TextView's current text as markdown, using the fragment's
                // lazily created renderer, and writes the styled result back into the same view. A
                // null view or null text leaves everything unchanged.
                val view = target as TextView?
                val fragment = argument as BotanistChatFragment
                if (view != null) {
                    val text = view.text
                    if (text != null) {
                        val s = text.toString()
                        val rendererLazy = fragment.markdownLazy
                        val value = rendererLazy.value as MarkdownRenderer
                        for (plugin in value.plugins as List<MarkdownPlugin>) {
                            plugin.javaClass
                        }
                        val config = value.parserConfig
                        config.javaClass
                        // A fresh DocumentParser is built from the renderer's parser config on
                        // every run, so no parse state carries over between calls.
                        val documentParser = DocumentParser(config.blockParserFactories, config.inlineParserFactory, config.delimiterProcessors)
                        // Feed the text to the parser line by line; "\r\n" counts as a single line break.
                        var lineStart = 0
                        while (true) {
                            val length = s.length
                            var lineEnd = lineStart
                            while (true) {
                                if (lineEnd < length) {
                                    val charAt = s[lineEnd]
                                    if (charAt != '\n' && charAt != '\r') {
                                        ++lineEnd
                                        continue
                                    }
                                } else {
                                    // -1 signals that no line break remains, so the rest of the
                                    // string is treated as the last line.
                                    lineEnd = -1
                                }
                                break
                            }
                            if (lineEnd == -1) {
                                // The tail after the last break is parsed only if the text is
                                // non-empty and something is left. For example, "a\nb" yields the
                                // lines "a" and "b". "a\n" yields only "a", with no trailing empty
                                // line, and empty text parses no line at all.
                                if (s.length <= 0 || !(lineStart == 0 || lineStart < s.length)) {
                                    break
                                }
                                documentParser.parseLine(s.substring(lineStart))
                                break
                            }
                            documentParser.parseLine(s.substring(lineStart, lineEnd))
                            var nextStart = lineEnd + 1
                            // Only the exact pair CR then LF is skipped as one break. Two LFs in a
                            // row still produce an empty line between them, so "a\n\nb" yields
                            // "a", "" and "b".
                            if (nextStart < s.length && s[lineEnd] == '\r' && s[nextStart] == '\n') {
                                nextStart = lineEnd + 2
                            }
                            lineStart = nextStart
                        }
                        // The block that is still open is finalized before inline parsing starts.
                        // The inline pass is then given the link references and delimiter
                        // processors held by the parser.
                        documentParser.finalizeBlock(documentParser.activeBlockParser)
                        val linkReferences = documentParser.linkReferences
                        val delimiterProcessors = documentParser.delimiterProcessors
                        val inlineContext = InlineParserContext(delimiterProcessors, linkReferences)
                        documentParser.inlineParserFactory.javaClass
                        val inlineParser = InlineParser(inlineContext)
                        // Every block parser collected during the line pass parses its inline
                        // content with the same InlineParser instance.
                        for (blockParser in documentParser.allBlockParsers) {
                            (blockParser as BlockParser).parseInlines(inlineParser)
                        }
                        val document = documentParser.documentBlockParser.document as DocumentNode
                        val postProcessors = config.postProcessors.iterator()
                        if (postProcessors.hasNext()) {
                            CastHelper.check(postProcessors.next())
                            throw NullPointerException()
                        }
                        val value1 = rendererLazy.value as MarkdownRenderer
                        val plugins1 = value1.plugins
                        for (plugin in plugins1 as List<MarkdownPlugin>) {
                            plugin.javaClass
                        }
                        val renderConfig = value1.config
                        val innerConfig = renderConfig.first as Entry
                        val theme = renderConfig.second
                        val glideOptions = com.bumptech.glide.h_2()
                        // When the render config supplies no handler, a FallbackHandler built here
                        // is used instead.
                        val configuredHandler = (innerConfig.second as Any?) as FallbackHandler?
                        val handler = configuredHandler ?: FallbackHandler(9, null)
                        val spanBuilder = SpanBuilder()
                        val unmodifiableMap = Collections.unmodifiableMap(innerConfig.first as Map<*, *>)
                        // The visitor walks the document tree and records text and span entries in
                        // spanBuilder. Those entries are copied onto a SpannableText below.
                        val visitor = RenderVisitor(theme, glideOptions, spanBuilder, unmodifiableMap, handler)
                        visitor.visit(document)
                        for (plugin in plugins1 as List<MarkdownPlugin>) {
                            plugin.javaClass
                        }
                        val visitorBuilder = visitor.builder
                        visitorBuilder.javaClass
                        val content = visitorBuilder.text
                        val builder: SpannableStringBuilder = SpannableText(content)
                        // Spans are applied in the order the visitor queued them, each with its
                        // recorded start, end and flags.
                        for (entry in visitorBuilder.spans as ArrayDeque<SpanEntry>) {
                            builder.setSpan(entry.what, entry.start, entry.end, entry.flags)
                        }
                        val value2 = rendererLazy.value as MarkdownRenderer
                        val plugins2 = value2.plugins
                        for (plugin in plugins2 as List<MarkdownPlugin>) {
                            (plugin as CorePlugin).javaClass
                            // Each MeasuredTextSpan gets the width of its text in this TextView's
                            // paint, rounded to the nearest pixel by adding 0.5 before truncation.
                            // For example, 12.4 becomes 12 and 12.6 becomes 13.
                            val measuredSpans = builder.getSpans(0, builder.length, MeasuredTextSpan::class.java)
                            if (measuredSpans != null) {
                                val paint: Paint = view.paint
                                for (span in measuredSpans) {
                                    span.width = (paint.measureText(span.text) + 0.5f).toInt()
                                }
                            }
                            // Existing TextViewSpans are removed before a new one covering the
                            // whole text is attached, so after each pass the builder holds exactly
                            // one. Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
                            val viewSpans = builder.getSpans(0, builder.length, TextViewSpan::class.java)
                            if (viewSpans != null) {
                                for (span in viewSpans) {
                                    builder.removeSpan(span)
                                }
                            }
                            val viewSpan = TextViewSpan()
                            WeakReference(view)
                            builder.setSpan(viewSpan, 0, builder.length, 18)
                        }
                        // The view receives the spanned text with the renderer's buffer type. A
                        // LinkMovementMethod is installed only when the view has none, so an
                        // existing movement method is kept.
                        view.setText(builder, value2.bufferType)
                        for (plugin in plugins2 as List<MarkdownPlugin>) {
                            (plugin as CorePlugin).javaClass
                            if (view.movementMethod == null) {
                                view.movementMethod = LinkMovementMethod.getInstance()
                            }
                        }
                        return
                    }
                }
                return
            }
            28 -> {
                // Every reminder on the record is cancelled before the view model is told to flip
                // the record's my-plants state, passing the negation of isMyPlants.
                // requireContext() is called once per reminder and throws IllegalStateException if
                // the fragment is detached.
                val record = target as RealmPlanifyRecord
                val fragment = argument as MyPlantsFragment2
                for (reminder in record.reminders as Iterable<RealmReminder>) {
                    val context: Context = fragment.requireContext()
                    ReminderScheduler.cancelReminder(context, reminder)
                }
                fragment.getViewModel().setMyPlant(record, null, !record.isMyPlants)
                return
            }
            else -> {
                // This branch runs for every kind without a branch of its own. When the fragment
                // is attached, it selects the image path in the identify view model. If an
                // activity is present, it then opens a new SelectPlantFragment through
                // BaseActivity.openFragment.
                val fragment = target as InsectChatFragment
                val data = argument as ImageItemImpl
                if (fragment.isAdded) {
                    (fragment.resultViewModel.value as IdentifyViewModel).selectItem(data.path)
                    val baseActivity = fragment.baseActivity
                    if (baseActivity != null) {
                        BaseActivity.openFragment(baseActivity, SelectPlantFragment(), null, 1020)
                    }
                }
                return
            }
        }
    }
}

// Stand-ins for Markwon's spans under the renamed names the merged Markwon code measures and attaches: an
// ordered-list number span (its text and measured width) and the span that ties a text to its TextView.
package spans

class MeasuredTextSpan(val text: String) {
    var width = 0
}

class TextViewSpan

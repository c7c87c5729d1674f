// Stand-in for Markwon's CorePlugin under the renamed name of the merged Markwon code: the core plugin.
package plugins

import markdown.MarkdownPlugin

class CorePlugin : MarkdownPlugin

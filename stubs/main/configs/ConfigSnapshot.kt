// Stand-in for Firebase Remote Config's activated config container under the renamed name
// app/color/DelegatingRunnable.kt (kind 18) hands a listener.
package configs

class ConfigSnapshot

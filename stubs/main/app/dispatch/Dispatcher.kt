// Stand-in for the disk-cache provider that the merged app/color/ComplexColor.kt (kind 2, Glide's decode-job factory)
// holds for the jobs it creates; no member of it is called there.
package app.dispatch

interface Dispatcher

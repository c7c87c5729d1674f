/*
 * Inflates the chat screen layout and resolves its child views by ID into a ChatBinding, failing
 * fast if any required view is absent. The single invoke method inflates without attaching,
 * optionally adds the root to the parent, then walks a fixed chain of lookups in which each step
 * runs only when the previous view was found. The first missing view ends the chain with a
 * NullPointerException naming its resource. Some views are looked up only to prove they exist and
 * are not kept, and the included native ad layout is checked through PlantItemBinding. The object
 * holds no state, so one instance serves every inflation.
 */
package app.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.airbnb.lottie.LottieAnimationView
import com.alroren.plantidentifier.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesList
import com.stfalcon.chatkit.utils.ShapeImageView
import app.ui.binding.ChatBinding
import app.ui.binding.PlantItemBinding

/**
 * Implementing Function3 lets this stateless object be passed wherever a function taking an
 * inflater, an optional parent and an attach flag and returning a ChatBinding is expected; calling
 * it directly and calling it as that function run the same invoke.
 */
object ChatBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ChatBinding> {
   /**
    * Returns a binding whose fields all come from one inflation; nothing is cached, so each call
    * builds a fresh view tree, and a binding from an earlier call stays tied to its own tree.
    */
   override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ChatBinding {
      // Passing the parent with attach set to false lets the inflater build layout params from the
      // parent when one is given, while the attach decision is left to the step below; with a null
      // parent the root gets no parent-derived params.
      val root: View = inflater.inflate(R.layout.fragment_chat, parent, false)
      if (attachToParent) {
         // Attaching needs a parent: calling with attachToParent true and a null parent throws a
         // NullPointerException here, before any view lookup runs.
         parent!!.addView(root)
      }

      // Each lookup searches the whole inflated tree from the root, so an ID used more than once
      // yields whichever match findViewById finds first. On a miss the message uses
      // getResourceName, which gives the full package:type/entry form of the ID.
      val input: MessageInput? = root.findViewById(R.id.input)
      if (input == null) {
         throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.input)}")
      } else {
         // Some views, such as this one, are checked only for presence and are not stored or
         // passed on, so removing one from the layout still breaks inflation; the layout and this
         // check have to change together.
         if (root.findViewById<AppCompatTextView>(R.id.intro_1) == null) {
            throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.intro_1)}")
         } else {
            val backIcon: AppCompatImageView? = root.findViewById(R.id.iv_back)
            if (backIcon == null) {
               throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.iv_back)}")
            } else {
               // Lookup order decides which view is reported when several are absent, since the
               // chain stops at the first miss and never checks the rest.
               val quickSendIcon1: AppCompatImageView? = root.findViewById(R.id.ivQuickSend1)
               if (quickSendIcon1 == null) {
                  throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.ivQuickSend1)}")
               } else {
                  val quickSendIcon2: AppCompatImageView? = root.findViewById(R.id.ivQuickSend2)
                  if (quickSendIcon2 == null) {
                     throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.ivQuickSend2)}")
                  } else {
                     val quickSendIcon3: AppCompatImageView? = root.findViewById(R.id.ivQuickSend3)
                     if (quickSendIcon3 == null) {
                        throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.ivQuickSend3)}")
                     } else {
                        // The result is assigned to a LottieAnimationView local, so if the layout
                        // gives this ID a view of another type the lookup fails with a
                        // ClassCastException instead of the missing-view error.
                        val vipAnimation: LottieAnimationView? = root.findViewById(R.id.iv_vip)
                        if (vipAnimation == null) {
                           throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.iv_vip)}")
                        } else {
                           // Presence-only check; this view is required by the layout contract
                           // here but has no field in ChatBinding.
                           if (root.findViewById<AppCompatImageView>(R.id.iv_vip1) == null) {
                              throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.iv_vip1)}")
                           } else {
                              if (root.findViewById<ConstraintLayout>(R.id.ll_btn) == null) {
                                 throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.ll_btn)}")
                              } else {
                                 val quickSendButton1: LinearLayoutCompat? = root.findViewById(R.id.ll_btn_quick_send_1)
                                 if (quickSendButton1 == null) {
                                    throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.ll_btn_quick_send_1)}")
                                 } else {
                                    val quickSendButton2: LinearLayoutCompat? = root.findViewById(R.id.ll_btn_quick_send_2)
                                    if (quickSendButton2 == null) {
                                       throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.ll_btn_quick_send_2)}")
                                    } else {
                                       val quickSendButton3: LinearLayoutCompat? = root.findViewById(R.id.ll_btn_quick_send_3)
                                       if (quickSendButton3 == null) {
                                          throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.ll_btn_quick_send_3)}")
                                       } else {
                                          // The avatar is resolved with the chat library's R class
                                          // rather than the app's R, unlike every other lookup
                                          // here, so the layout must carry a view with that
                                          // library ID.
                                          val userAvatar: ShapeImageView? = root.findViewById(com.stfalcon.chatkit.R.id.messageUserAvatar)
                                          if (userAvatar == null) {
                                             throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(com.stfalcon.chatkit.R.id.messageUserAvatar)}")
                                          } else {
                                             val userName: AppCompatTextView? = root.findViewById(R.id.messageUserName)
                                             if (userName == null) {
                                                throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.messageUserName)}")
                                             } else {
                                                val messagesList: MessagesList? = root.findViewById(R.id.messagesList)
                                                if (messagesList == null) {
                                                   throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.messagesList)}")
                                                } else {
                                                   // The ad container is kept only as a plain View, so
                                                   // the binding gives no typed access to the ad
                                                   // layout's children; any exception from the bind
                                                   // call below ends inflation before the remaining
                                                   // lookups run.
                                                   val nativeAdView: View? = root.findViewById(R.id.native_ad_view)
                                                   if (nativeAdView == null) {
                                                      throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.native_ad_view)}")
                                                   } else {
                                                      // Binding the included layout only verifies that its required views exist
                                                      PlantItemBinding.bind(nativeAdView)
                                                      // Checked for presence only, like intro_1, iv_vip1
                                                      // and ll_btn; it is not passed to ChatBinding.
                                                      if (root.findViewById<ShimmerFrameLayout>(R.id.nativeContainer) == null) {
                                                         throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.nativeContainer)}")
                                                      } else {
                                                         val introText: AppCompatTextView? = root.findViewById(R.id.tv_intro_2)
                                                         if (introText == null) {
                                                            throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.tv_intro_2)}")
                                                         } else {
                                                            // Quick send texts are the third numbered set after
                                                            // the icons and buttons; in each set the digit in
                                                            // the ID matches the argument order 1, 2, 3 in the
                                                            // ChatBinding call below.
                                                            val quickSendText1: AppCompatTextView? = root.findViewById(R.id.tvQuickSend1)
                                                            if (quickSendText1 == null) {
                                                               throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.tvQuickSend1)}")
                                                            } else {
                                                               val quickSendText2: AppCompatTextView? = root.findViewById(R.id.tvQuickSend2)
                                                               if (quickSendText2 == null) {
                                                                  throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.tvQuickSend2)}")
                                                               } else {
                                                                  val quickSendText3: AppCompatTextView? = root.findViewById(R.id.tvQuickSend3)
                                                                  if (quickSendText3 == null) {
                                                                     throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.tvQuickSend3)}")
                                                                  } else {
                                                                     val titleText: AppCompatTextView? = root.findViewById(R.id.tv_title_result)
                                                                     if (titleText == null) {
                                                                        throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.tv_title_result)}")
                                                                     } else {
                                                                        // The loading view shares the LinearLayoutCompat
                                                                        // type with the three quick send buttons, so only
                                                                        // its position in the constructor call keeps it
                                                                        // apart from them.
                                                                        val loadingView: LinearLayoutCompat? = root.findViewById(R.id.view_loading)
                                                                        if (loadingView == null) {
                                                                           throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.view_loading)}")
                                                                        } else {
                                                                           val lockInputView: View? = root.findViewById(R.id.view_lock_input)
                                                                           if (lockInputView == null) {
                                                                              throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.view_lock_input)}")
                                                                           } else {
                                                                              // The last lookup inverts the test: a found view
                                                                              // returns the binding directly and the else branch
                                                                              // holds the final missing-view error, so no path
                                                                              // leaves invoke without either returning or
                                                                              // throwing.
                                                                              val quickSendView: NestedScrollView? = root.findViewById(R.id.view_quick_send)
                                                                              if (quickSendView != null) {
                                                                                 // Arguments are matched to ChatBinding's constructor
                                                                                 // by position, and many share a type (three
                                                                                 // AppCompatImageView icons, four LinearLayoutCompat
                                                                                 // views, several AppCompatTextView texts), so a swap
                                                                                 // would compile and only show as wrong views at
                                                                                 // runtime. The root cast throws ClassCastException
                                                                                 // if the layout's top-level view is not a
                                                                                 // ConstraintLayout.
                                                                                 return ChatBinding(
                                                                                    root as ConstraintLayout,
                                                                                    input,
                                                                                    backIcon,
                                                                                    quickSendIcon1,
                                                                                    quickSendIcon2,
                                                                                    quickSendIcon3,
                                                                                    vipAnimation,
                                                                                    quickSendButton1,
                                                                                    quickSendButton2,
                                                                                    quickSendButton3,
                                                                                    userAvatar,
                                                                                    userName,
                                                                                    messagesList,
                                                                                    introText,
                                                                                    quickSendText1,
                                                                                    quickSendText2,
                                                                                    quickSendText3,
                                                                                    titleText,
                                                                                    loadingView,
                                                                                    lockInputView,
                                                                                    quickSendView
                                                                                 )
                                                                              } else {
                                                                                 // Reached only when every earlier required view was
                                                                                 // present and this one alone is missing.
                                                                                 throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(R.id.view_quick_send)}")
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }
}

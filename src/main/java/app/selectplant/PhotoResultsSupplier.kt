/*
 * Supplies, on demand, either the image list for the current identification result or a pager
 * adapter built from the fragment's stored records, depending on the action code it was given. For
 * action 0 it reads the view model's current result and turns its image URLs or paths into
 * ImageItemImpl entries according to the result type. It then mixes in ad placeholders unless an
 * ad is already showing. Any other action wraps plantRecords in a PhotoPagerAdapter, so that list
 * must already hold ImageItem values.
 */
package app.selectplant

import com.soltara.plantidentify.kindwise.healthModel.RealmPlantDisease
import com.soltara.plantidentify.kindwise.identifyModel.RealmPlantIdentity
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectIdentity
import com.soltara.plantidentify.kindwise.insectModel.RealmInsectSearchDetails
import com.soltara.plantidentify.kindwise.searchModel.RealmPlantSearchDetails
import com.alroren.plantidentification.MyApplication
import app.model.ImageItem
import app.items.AdPlaceholderItem
import app.items.ImageItemImpl

class PhotoResultsSupplier(
    val fragment: SelectPlantFragment,
    val action: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (action) {
            0 -> {
                var imageList = ArrayList<ImageItem>()
                // Result types are tested in order. Each typed branch puts the main image, when
                // present, ahead of the extra images and drops null URLs; the disease branch has
                // no main image.
                val result = fragment.viewModel.getCurrentResult()
                when (result) {
                    is RealmPlantIdentity -> {
                        val platformIdentity = result as RealmPlantIdentity
                        // Add main image if available
                        platformIdentity.details?.image?.value?.let { url ->
                            val item = ImageItemImpl()
                            item.path = url
                            imageList.add(item)
                        }
                        // Add similar images
                        imageList.addAll(platformIdentity.similarImages.map { it.url }.filterNotNull().map {
                            val item = ImageItemImpl()
                            item.path = it
                            item
                        })
                    }

                    is RealmPlantDisease -> {
                        val diseaseIdentity: RealmPlantDisease = result

                        imageList.addAll(diseaseIdentity.similarImages.map { it.url }.filterNotNull().map {
                            val item = ImageItemImpl()
                            item.path = it
                            item
                        })

                    }


                    is RealmPlantSearchDetails -> {

                        // Add main image if available
                        val searchDetails = result as RealmPlantSearchDetails
                        // Search details read the top-level image and images fields rather than
                        // going through a details object.
                        searchDetails.image?.value?.let { url ->
                            val item = ImageItemImpl()
                            item.path = url
                            imageList.add(item)
                        }

                        // Add the other images
                        imageList.addAll(searchDetails.images.map { it.value }.filterNotNull().map {
                            val item = ImageItemImpl()
                            item.path = it
                            item
                        })
                    }

                    is RealmInsectIdentity -> {
                        // Add main image
                        (result as RealmInsectIdentity).details?.image?.value?.let { url ->
                            val item = ImageItemImpl()
                            item.path = url
                            imageList.add(item)
                        }

                        // Add similar images from similarImages list
                        (result as RealmInsectIdentity).similarImages?.map { it.url }?.filterNotNull()?.map {
                            // For insects, similar images come after the main image and before the
                            // detail images. A null similarImages or details list adds nothing.
                            val item = ImageItemImpl()
                            item.path = it
                            item
                        }?.let { likeImages ->
                            imageList.addAll(likeImages)
                        }

                        // Add images from details list
                        (result as RealmInsectIdentity).details?.images?.map { it.value }?.filterNotNull()?.map {
                            val item = ImageItemImpl()
                            item.path = it
                            item
                        }?.let { likeImages ->
                            imageList.addAll(likeImages)
                        }
                    }

                    is RealmInsectSearchDetails -> {
                        // Add main image
                        (result as RealmInsectSearchDetails).image?.value?.let { url ->
                            val item = ImageItemImpl()
                            item.path = url
                            imageList.add(item)
                        }

                        // Add images list
                        (result as RealmInsectSearchDetails).images?.map { it.value }?.filterNotNull()?.map {
                            val item = ImageItemImpl()
                            item.path = it
                            item
                        }?.let { likeImages ->
                            imageList.addAll(likeImages)
                        }
                    }

                    else -> {
                        // Clear the existing paths in imageList and then add all paths from result
                        imageList.clear()
                        // For any other result the plain path list is used, and a null path
                        // becomes an empty string rather than being dropped.
                        imageList.addAll(ArrayList<ImageItemImpl>(result.listImgPath.map { path ->
                            val item = ImageItemImpl()
                            item.path = path ?: ""
                            item
                        }))


                    }
                }
                // No placeholders are added while an ad is already showing. Fewer than three
                // images, including none, get a single placeholder at the end.
                if(!MyApplication.isAdShowing.get()) {
                    if (imageList.size < 3) {
                        // Add a single ad placeholder at the end
                        imageList.add(AdPlaceholderItem())
                    } else {
                        // Add ad placeholders every 3 items
                        var currentPosition = (imageList.size / 3) * 3 // Calculate last possible position
                        // Insertion walks down from the last multiple of 3, so each insert leaves
                        // the lower positions unshifted. For 7 images the start is 6: insert at 6,
                        // then at 3, then stop at 0, which gives i0 i1 i2 AD i3 i4 i5 AD i6. For 6
                        // images an ad also lands at the very end.
                        while (currentPosition > 0) {
                            val positionToAdd = if (currentPosition > imageList.size) imageList.size else currentPosition

                                // Prevent out-of-bounds
                            imageList.add(positionToAdd, AdPlaceholderItem())
                            // The loop ends once the position reaches 0, so no placeholder is ever
                            // put at the front.
                            currentPosition -= 3
                        }
                    }
                }

                // The list is returned typed as Any, so the caller has to cast it.
                imageList // Return the list of image items
            }
            else -> @Suppress("UNCHECKED_CAST") PhotoPagerAdapter(fragment, fragment.plantRecords.value as List<ImageItem>)
        }
    }
}

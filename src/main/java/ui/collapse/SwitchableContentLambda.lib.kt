package ui.collapse

import lists.ItemLists

/**
 * Kind 1 of SwitchableContentLambda, moved here from SwitchableContentLambda.kt with its lines
 * unchanged and left out of the build (build-excludes.txt): it restarts lists.ItemLists.ItemList
 * (paged items with header, footer, item content, three flags and key/contentType callbacks), a
 * composable that exists nowhere in the tree under any name; nothing creates this kind.
 */

            else -> ItemLists.ItemList(
                items = target as ItemProvider<Unit>,
                header = slotA,
                footer = slotB,
                itemContent = slotC,
                headerSize = flagA,
                footerSize = flagB,
                overscrollEnabled = flagC,
                key = dimensions as ValueCallback<Int, Unit>?,
                contentType = keyProvider as ValueCallback<Int, Unit>?,
                composer = composer,
                changed = ComposeChangedUtils.updateChangedFlags(changedFlags or 1),
            )

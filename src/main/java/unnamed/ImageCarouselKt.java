/*
 * Compose UI for an image carousel. ImageCarousel draws a rounded box that holds an ImagePager, a
 * page indicator when there is more than one image, and, in edit mode, an add or change photo
 * button with a picker dialog; an offline alert is drawn after the box. ImagePager loads each list
 * entry with an async painter and shows one of two items. ImageCarouselItem offers tap, a
 * double-tap zoom toggle and optional pinch zoom with pan; EditableImageCarouselItem is a surface
 * holding a constraint layout with an icon button. Each composable decodes its changed and default
 * bit masks, resolves defaults, then registers a restart lambda that calls it again through its
 * Default helper with bit 0 set.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import java.util.List;

import kotlin.coroutines.Continuation;

import no.velmetia.knit.domain.R;
import androidx.compose.ui.graphics.painter.Painter;

public abstract class ImageCarouselKt {

    /**
     * Reads the photo-picker flag. The cast requires the state to hold a Boolean, and both dialog
     * flags are created with Boolean.FALSE.
     */
    public static final boolean readFlag(BooleanState state) {
        return (Boolean) state.getValue();
    }

    public static final void writeFlag(BooleanState state, boolean value) {
        state.setValue(value);
    }

    /**
     * One zoomable carousel page. Default mask bits 1 to 0x40 map to modifier, onClick,
     * cornerRadius, contentScale, allowZoom and pagerState in order. Defaults are
     * Modifier.Companion, no click, 16 dp, the default scale mode and zoom off. The accessibility
     * description is built from pagerState, so the page shown must come from that same pager.
     */
    public static final void ImageCarouselItem(PainterHandle painter, Modifier modifier, Callback0 onClick,
            float cornerRadius, ScaleMode contentScale, boolean allowZoom, PageState pagerState,
            ComposerHandle composer, int $changed, int $default) {
        // Each parameter owns a 3-bit slot in $changed: painter bits 1-3, modifier 4-6, onClick
        // 7-9 and so on, with bit 0 as the force bit. A comparison sets the slot's low bit when
        // the value is unchanged (2, 16, 128…) or the next bit when it changed (4, 32, 256…). A
        // defaulted argument gets both bits (6, 0x30, 0x180…), and a slot the caller already
        // filled is kept as given.
        int $dirty = $changed;
        // Both required parameters are checked before the restart group is opened.
        Checks.checkNotNullParameter(painter, "painter");
        Checks.checkNotNullParameter(pagerState, "pagerState");
        // The group opened here must be closed by endRestartGroup on both the skip path and the
        // run path, which is why that call sits after the if/else.
        ComposerHandle $composer = composer.startRestartGroup(-837043442);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer.changedObject(painter) ? 4 : 2) | $changed;
        }
        int modifierDefault = $default & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            modifier2 = modifier;
        } else if (($changed & 0x30) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.changedObject(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int clickDefault = $default & 4;
        Callback0 clickAction;
        if (clickDefault != 0) {
            $dirty |= 0x180;
            clickAction = onClick;
        } else if (($changed & 0x180) == 0) {
            clickAction = onClick;
            $dirty |= $composer.changedInstance(onClick) ? 256 : 128;
        } else {
            clickAction = onClick;
        }
        int radiusDefault = $default & 8;
        if (radiusDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedFloat(cornerRadius) ? 2048 : 1024;
        }
        int scaleDefault = $default & 0x10;
        ScaleMode contentScale2;
        if (scaleDefault != 0) {
            $dirty |= 0x6000;
            contentScale2 = contentScale;
        } else if (($changed & 0x6000) == 0) {
            contentScale2 = contentScale;
            $dirty |= $composer.changedObject(contentScale) ? 16384 : 8192;
        } else {
            contentScale2 = contentScale;
        }
        int zoomDefault = $default & 0x20;
        if (zoomDefault != 0) {
            $dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            $dirty |= $composer.changedBoolean(allowZoom) ? 131072 : 65536;
        }
        if (($default & 0x40) != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= $composer.changedObject(pagerState) ? 1048576 : 524288;
        }
        // The mask covers bit 0 and the low bit of all seven slots. When every argument is
        // unchanged or defaulted and no force bit is set, the result is 0x92492 (599186) and the
        // previous output is reused. One changed slot, or a restart with bit 0 set, runs the body
        // instead.
        if (($dirty & 0x92493) == 599186 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Defaults are applied only on the run path. On the skip path the restart lambda
            // passes the raw arguments with the same $default, so the next call resolves the
            // defaults again.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (clickDefault != 0) {
                clickAction = null;
            }
            if (radiusDefault != 0) {
                cornerRadius = DpUnits.dp(16);
            }
            contentScale2 = scaleDefault != 0 ? ScaleMode.COMPANION.defaultMode() : contentScale2;
            if (zoomDefault != 0) {
                allowZoom = false;
            }
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(-837043442, $dirty, -1,
                        "no.velmetia.knit.components.ImageCarouselItem (ImageCarousel.kt:218)");
            }
            // The Context is used only to format the accessibility description string.
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.g());
            $composer.startReplaceGroup(-1831780546);
            Object cachedScale = $composer.rememberedValue();
            ComposerHandle.Companion composerCompanion = ComposerHandle.COMPANION;
            if (cachedScale == composerCompanion.empty()) {
                // The scale starts at 1.0, meaning not zoomed. Values above 1 turn on panning and
                // translation; values below 1 can be stored but are drawn as 1.
                cachedScale = SnapshotStates.mutableStateOfDefault(1.0F, null, 2, null);
                $composer.updateRememberedValue(cachedScale);
            }
            BooleanState scaleState = (BooleanState) cachedScale;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1831778937);
            Object cachedOffset = $composer.rememberedValue();
            if (cachedOffset == composerCompanion.empty()) {
                // The offset starts at zero, meaning centred. It holds the accumulated pan and is
                // reset whenever the scale drops to 1 or below.
                cachedOffset = SnapshotStates.mutableStateOfDefault(OffsetValue.box(OffsetValue.COMPANION.zero()), null,
                        2, null);
                $composer.updateRememberedValue(cachedOffset);
            }
            BooleanState offsetState = (BooleanState) cachedOffset;
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1831776044);
            // The allowZoom slot is bits 16-18, and 0x20000 means it reported changed. The handler
            // captures allowZoom by value, so it must be rebuilt then, or a remembered handler
            // would keep the old flag.
            int zoomChanged = (0x70000 & $dirty) == 131072 ? 1 : 0;
            Object cachedZoomHandler = $composer.rememberedValue();
            if (zoomChanged != 0 || cachedZoomHandler == composerCompanion.empty()) {
                boolean zoomEnabled = allowZoom;
                cachedZoomHandler = (Callback3) (zoom, pan, rotation) -> applyZoomGesture(zoomEnabled, scaleState,
                        offsetState, (Float) zoom, (OffsetValue) pan, (Float) rotation);
                $composer.updateRememberedValue(cachedZoomHandler);
            }
            Callback3 zoomHandler = (Callback3) cachedZoomHandler;
            $composer.endReplaceGroup();
            // zoomHandler goes into TransformStates.remember, so transform gestures delivered
            // through transformState end in applyZoomGesture and update the two remembered states.
            TransformState transformState = TransformStates.remember(zoomHandler, $composer, 0);
            Modifier clippedModifier = androidx.compose.foundation.layout.g.f(ClipModifiers.clip(Modifier.Companion,
                    CornerShapes.rounded(cornerRadius)), 0.0F, 1, null);
            // The pointer input is keyed on a constant rather than on its captured values. The
            // handler object itself is refreshed through the remembered slot below.
            UnitValue pointerKey = UnitValue.INSTANCE;
            $composer.startReplaceGroup(-1831763087);
            // The onClick slot is bits 7-9, and 256 means it changed. Only then is a new handler
            // built, one that captures the new tap action.
            int clickChanged = ($dirty & 0x380) == 256 ? 1 : 0;
            Object cachedHandler = $composer.rememberedValue();
            if (clickChanged != 0 || cachedHandler == composerCompanion.empty()) {
                Callback0 tapAction = clickAction;
                cachedHandler = new PointerInputEventHandler() {
                    // A double tap switches between 1x and 2x zoom and recenters the image.
                    public static final UnitValue toggleZoom(BooleanState scale, BooleanState offset,
                            OffsetValue position) {
                        // Any scale at or below 1 becomes 2, and any scale above 1 returns to 1.
                        // For example, after pinching to 3 a double tap goes back to 1, and a
                        // second double tap goes to 2.
                        ImageCarouselKt.writeZoom(scale, !(ImageCarouselKt.readZoom(scale) > 1.0F) ? 2.0F : 1.0F);
                        ImageCarouselKt.writeOffsetValue(offset, OffsetValue.COMPANION.zero());
                        return UnitValue.INSTANCE;
                    }

                    public static final UnitValue handleTap(Callback0 action, OffsetValue position) {
                        // With the default null onClick, a single tap does nothing; double taps
                        // still toggle zoom.
                        if (action != null) {
                            action.invoke();
                        }
                        return UnitValue.INSTANCE;
                    }

                    @Override
                    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
                        Object result = TapGestures.detectTapGestures(pointerScope,
                                position -> toggleZoom(scaleState, offsetState, (OffsetValue) position), null, null,
                                position -> handleTap(tapAction, (OffsetValue) position), continuation, 6, null);
                        // Coroutine protocol: if the detector suspended, its marker must be passed
                        // back unchanged so the call resumes later. Unit is returned only after it
                        // completes.
                        if (result == CoroutineMarkers.suspendedMarker()) {
                            return result;
                        }
                        return UnitValue.INSTANCE;
                    }
                };
                $composer.updateRememberedValue(cachedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) cachedHandler;
            $composer.endReplaceGroup();
            // Both scale arguments are clamped to 1..4, so a stored 0.5 is drawn as 1 and a stored
            // 6 as 4. The offset is unpacked with x in the upper 32 bits and y in the lower 32 as
            // float bits. When the scale is above 1, each part is multiplied by the scale: scale 2
            // with offset (10, -5) gives (20, -10). At 1 or below both are 0. The caller's
            // modifier is appended last through then.
            Modifier imageModifier = androidx.compose.foundation.gestures.g.k(androidx.compose.ui.graphics.b.c(
                    PointerInputs.pointerInput(clippedModifier, pointerKey, handler),
                    Math.max(1.0F, Math.min(4.0F, readScale(scaleState))),
                    Math.max(1.0F, Math.min(4.0F, readScale(scaleState))), 0.0F,
                    readScale(scaleState) > 1.0F
                            ? Float.intBitsToFloat((int) (readOffset(offsetState) >> 32)) * readScale(scaleState)
                            : 0.0F,
                    readScale(scaleState) > 1.0F
                            ? Float.intBitsToFloat((int) (readOffset(offsetState) & 0xffffffffL))
                                    * readScale(scaleState)
                            : 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, false, null, 0L, 0L, 0, 131044, null), transformState,
                    false, allowZoom, 2, null).then(modifier2);
            // The description arguments are the 1-based page and the page count; current page 0 of
            // 3 gives 1 and 3. The mask 0xe00e forwards this call's painter slot (bits 1-3) and
            // contentScale slot (bits 13-15), which match the image's parameters 0 and 4. The
            // value 104 leaves parameters 3, 5 and 6 at their defaults.
            Images.image(painter,
                    context.getString(R.string.ImageCarouselAccessibilityDesc,
                            Integer.valueOf(pagerState.currentPage() + 1), Integer.valueOf(pagerState.pageCount())),
                    imageModifier, null, contentScale2, 0.0F, null, $composer, $dirty & 0xe00e, 104);
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd();
            }
        }
        // Java lambdas need effectively final captures, so the possibly reassigned values are
        // copied first. On the run path they hold the resolved defaults.
        Callback0 clickAction2 = clickAction;
        float cornerRadius2 = cornerRadius;
        // The restart lambda is registered only when the composer returns a scope.
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            Modifier modifier3 = modifier2;
            ScaleMode contentScale3 = contentScale2;
            boolean allowZoom2 = allowZoom;
            // The restart path goes through ImageCarouselItemDefault, which sets bit 0, so a
            // restarted call never takes the skip branch.
            scope.updateScope((nextComposer, force) -> ImageCarouselItemDefault(painter, modifier3, clickAction2,
                    cornerRadius2, contentScale3, allowZoom2, pagerState, $changed, $default,
                    (ComposerHandle) nextComposer, (Integer) force));
        }
    }

    /**
     * Reads the stored zoom factor. It is unbounded in the state; clamping happens only where it
     * is drawn.
     */
    public static final float readScale(BooleanState state) {
        return ((Number) state.getValue()).floatValue();
    }

    public static final void writeScale(BooleanState state, float value) {
        state.setValue(value);
    }

    /**
     * Returns the packed offset. Where it is read, the upper 32 bits hold x and the lower 32 bits
     * hold y as float bits.
     */
    public static final long readOffset(BooleanState state) {
        return ((OffsetValue) state.getValue()).packed();
    }

    /**
     * Boxes the packed long back into an OffsetValue so that the state always holds the same type
     * that readOffset casts to.
     */
    public static final void writeOffset(BooleanState state, long value) {
        state.setValue(OffsetValue.box(value));
    }

    // Panning only moves the image while it is zoomed in.
    public static final UnitValue applyZoomGesture(boolean allowZoom, BooleanState scaleState,
            BooleanState offsetState, float zoom, OffsetValue pan, float rotation) {
        // With allowZoom false the whole gesture is ignored, and rotation is never used. The zoom
        // factor multiplies the stored scale: 1.5 × 2 gives 3. When the scale falls to 1 or below,
        // the offset is reset so the next zoom-in starts centred.
        if (allowZoom) {
            writeScale(scaleState, readScale(scaleState) * zoom);
            if (readScale(scaleState) > 1.0F) {
                // The pan is accumulated in packed form, so repeated gestures add up while the
                // image stays zoomed.
                writeOffset(offsetState, OffsetValue.plus(readOffset(offsetState), pan.packed()));
            } else {
                writeOffset(offsetState, OffsetValue.COMPANION.zero());
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Restart entry that calls ImageCarouselItem again with bit 0 of $changed set through
     * ChangedFlags.update. The $default mask is kept, so defaults are resolved the same way as
     * before.
     */
    public static final UnitValue ImageCarouselItemDefault(PainterHandle painter, Modifier modifier,
            Callback0 onClick, float cornerRadius, ScaleMode contentScale, boolean allowZoom, PageState pagerState,
            int $changed, int $default, ComposerHandle composer, int force) {
        ImageCarouselItem(painter, modifier, onClick, cornerRadius, contentScale, allowZoom, pagerState, composer,
                ChangedFlags.update($changed | 1), $default);
        return UnitValue.INSTANCE;
    }

    /**
     * A horizontal pager with one page per list entry and 8 dp spacing. Defaults are
     * Modifier.Companion, a pager state remembered at page 0, editing off, a no-op click, no press
     * action, 16 dp radius, the default scale mode, a background colour from BackgroundColors,
     * zoom off and a loader taken from the current dependency scope. The first ten parameters use
     * slots in $changed, and imageLoader uses slot 0 of $changed1.
     */
    public static final void ImagePager(Modifier modifier, PageState pagerState, List images, boolean isEditing,
            Callback1 onImageClick, Callback0 imagePress, float itemCornerRadius, ScaleMode contentScale,
            long backgroundColor, boolean allowZooming, ImageLoaderService imageLoader, ComposerHandle composer,
            int $changed, int $changed1, int $default) {
        int $dirty = $changed;
        Checks.checkNotNullParameter(images, "images");
        ComposerHandle $composer = composer.startRestartGroup(761621544);
        int modifierDefault = $default & 1;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer.changedObject(modifier) ? 4 : 2) | $changed;
        }
        PageState pagerState2;
        // A defaulted pagerState is recorded as unchanged (16) instead of both bits. Its slot is
        // cleared once the default has been resolved.
        if (($changed & 0x30) == 0) {
            int pagerFlag;
            if (($default & 2) == 0) {
                pagerState2 = pagerState;
                if ($composer.changedObject(pagerState)) {
                    pagerFlag = 32;
                } else {
                    pagerFlag = 16;
                }
            } else {
                pagerState2 = pagerState;
                pagerFlag = 16;
            }
            $dirty |= pagerFlag;
        } else {
            pagerState2 = pagerState;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(images) ? 256 : 128;
        }
        int editingDefault = $default & 8;
        if (editingDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedBoolean(isEditing) ? 2048 : 1024;
        }
        int clickDefault = $default & 0x10;
        Callback1 onImageClick2;
        if (clickDefault != 0) {
            $dirty |= 0x6000;
            onImageClick2 = onImageClick;
        } else if (($changed & 0x6000) == 0) {
            onImageClick2 = onImageClick;
            $dirty |= $composer.changedInstance(onImageClick) ? 16384 : 8192;
        } else {
            onImageClick2 = onImageClick;
        }
        int pressDefault = $default & 0x20;
        Callback0 imagePress2;
        if (pressDefault != 0) {
            $dirty |= 0x30000;
            imagePress2 = imagePress;
        } else {
            imagePress2 = imagePress;
            if (($changed & 0x30000) == 0) {
                $dirty |= $composer.changedInstance(imagePress) ? 131072 : 65536;
            }
        }
        int radiusDefault = $default & 0x40;
        if (radiusDefault != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= $composer.changedFloat(itemCornerRadius) ? 1048576 : 524288;
        }
        int scaleDefault = $default & 0x80;
        ScaleMode contentScale2;
        if (scaleDefault != 0) {
            $dirty |= 0xc00000;
            contentScale2 = contentScale;
        } else {
            contentScale2 = contentScale;
            if (($changed & 0xc00000) == 0) {
                $dirty |= $composer.changedObject(contentScale) ? 8388608 : 4194304;
            }
        }
        int zoomDefault = $default & 0x200;
        if (zoomDefault != 0) {
            $dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.changedBoolean(allowZooming) ? 536870912 : 268435456;
        }
        int $dirty1;
        if (($changed1 & 6) == 0) {
            // The imageLoader slot is bits 1-3 of $changed1. When it is defaulted the composer is
            // not asked, and 2 (unchanged) is recorded.
            $dirty1 = $changed1 | (($default & 0x400) == 0 && $composer.changedInstance(imageLoader) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        ImageLoaderService imageLoader2;
        // The mask covers bit 0 and the low bit of slots 0-7 and 9; slot 8 (backgroundColor, bits
        // 25-27) is outside it. With all of those unchanged the value is 0x10492492 (273228946).
        // $dirty1 must also show no force bit and an unchanged loader.
        if (($dirty & 0x10492493) == 273228946 && ($dirty1 & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            imageLoader2 = imageLoader;
        } else {
            // Default evaluation is bracketed by startDefaults and endDefaults, so the values
            // remembered for defaults (pager state, click lambda, loader) keep their own group.
            $composer.startDefaults();
            Modifier modifier2;
            ImageLoaderService imageLoader3;
            // On a restart (bit 0 set) with defaults still valid, the arguments are already the
            // resolved values from the last run, so nothing is recomputed. Only the slots of
            // defaulted parameters are cleared: pagerState 0x70, backgroundColor through
            // 0xf1ffffff, imageLoader 0xe. Later comparisons then treat those values as uncertain.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 2) != 0) {
                    $dirty &= ~0x70;
                }
                modifier2 = modifier;
                $dirty = ($default & 0x100) != 0 ? $dirty & 0xf1ffffff : $dirty;
                $dirty1 = ($default & 0x400) != 0 ? $dirty1 & ~0xe : $dirty1;
                imageLoader3 = imageLoader;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                } else {
                    modifier2 = modifier;
                }
                if (($default & 2) != 0) {
                    // The default pager starts on page 0. Its slot bits are cleared because the
                    // value no longer came from the caller.
                    pagerState2 = PageStates.remember(0, $composer, 0, 1);
                    $dirty &= ~0x70;
                }
                isEditing = editingDefault != 0 ? false : isEditing;
                if (clickDefault != 0) {
                    $composer.startReplaceGroup(-330281927);
                    Object cachedClick = $composer.rememberedValue();
                    if (cachedClick == ComposerHandle.COMPANION.empty()) {
                        // The no-op click is remembered so the same instance is passed on every
                        // recomposition and never shows up as changed.
                        cachedClick = (Callback1) uri -> noOpPagerImageClick((String) uri);
                        $composer.updateRememberedValue(cachedClick);
                    }
                    onImageClick2 = (Callback1) cachedClick;
                    $composer.endReplaceGroup();
                }
                if (pressDefault != 0) {
                    imagePress2 = null;
                }
                itemCornerRadius = radiusDefault != 0 ? DpUnits.dp(16) : itemCornerRadius;
                contentScale2 = scaleDefault != 0 ? ScaleMode.COMPANION.defaultMode() : contentScale2;
                if (($default & 0x100) != 0) {
                    backgroundColor = BackgroundColors.backgroundColor(ColorTokens.COMPANION, 0L, 0L, 0.0F, $composer,
                            ColorTokens.CHANGED_FLAGS, 7);
                    // Clears bits 25-27, the backgroundColor slot, because the colour now comes
                    // from the default.
                    $dirty &= 0xf1ffffff;
                }
                if (zoomDefault != 0) {
                    allowZooming = false;
                }
                if (($default & 0x400) != 0) {
                    $composer.startReplaceableGroup(414512006);
                    // The loader is resolved from the current dependency scope and remembered. The
                    // null qualifier is still compared so the slot sequence stays fixed. A
                    // different scope object resolves again; otherwise the cached instance is
                    // reused.
                    DependencyScope dependencyScope = KoinScopes.currentScope($composer, 0);
                    $composer.startReplaceableGroup(1274527078);
                    $composer.endReplaceableGroup();
                    $composer.startReplaceableGroup(1274527144);
                    boolean qualifierChanged = $composer.changedObject(null);
                    boolean scopeChanged = $composer.changedObject(dependencyScope) | qualifierChanged;
                    Object cachedLoader = $composer.rememberedValue();
                    if (scopeChanged || cachedLoader == ComposerHandle.COMPANION.empty()) {
                        cachedLoader = dependencyScope.get(KotlinClasses.of(ImageLoaderService.class), null, null);
                        $composer.updateRememberedValue(cachedLoader);
                    }
                    $composer.endReplaceableGroup();
                    $composer.endReplaceableGroup();
                    imageLoader3 = (ImageLoaderService) cachedLoader;
                    // Clears the loader slot in $dirty1 because the value came from the scope, not
                    // from the caller.
                    $dirty1 &= ~0xe;
                } else {
                    imageLoader3 = imageLoader;
                }
            }
            $composer.endDefaults();
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(761621544, $dirty, $dirty1,
                        "no.velmetia.knit.components.ImagePager (ImageCarousel.kt:173)");
            }
            float radius = itemCornerRadius;
            // Each list entry is one page, so an empty list gives a pager with zero pages.
            int pageCount = images.size();
            float pageSpacing = DpUnits.dp(8);
            Modifier.Companion companion = Modifier.Companion;
            boolean zoomEnabled = allowZooming;
            Callback0 pressAction = imagePress2;
            Modifier pagerModifier = androidx.compose.foundation.layout.g.h(companion, 0.0F, 1, null).then(modifier2);
            ImageLoaderService loader = imageLoader3;
            PageState pager = pagerState2;
            ScaleMode scale = contentScale2;
            boolean editing = isEditing;
            Callback1 clickAction = onImageClick2;
            // Page content called by the pager with the page index. It requests images.get(page)
            // with crossfade through the resolved loader. The captured editing flag then picks the
            // editable item or the zoomable item.
            Callback4 pageContent = new Callback4() {
                public static final UnitValue openImage(Callback1 onClick, List list, int page) {
                    // List entries must be Uri values, or this cast fails. Their string form is
                    // what onImageClick receives.
                    String s = ((Uri) list.get(page)).toString();
                    Checks.checkNotNullExpressionValue(s, "toString(...)");
                    onClick.invoke(s);
                    return UnitValue.INSTANCE;
                }

                public final void content(PagerItemScope $this$HorizontalPager, int page, ComposerHandle itemComposer,
                        int $changed2) {
                    Checks.checkNotNullParameter($this$HorizontalPager, "$this$HorizontalPager");
                    // The receiver uses bits 1-3, so the page index uses bits 4-6. Page is
                    // compared only when the caller left that slot uncertain.
                    if (($changed2 & 0x30) == 0) {
                        $changed2 |= itemComposer.changedInt(page) ? 32 : 16;
                    }
                    // 0x91 checks bit 0, bit 4 (page unchanged) and bit 7. The page is skipped
                    // only when bit 0 is clear and bits 4 and 7 are both set.
                    if (($changed2 & 0x91) == 144 && itemComposer.getSkipping()) {
                        itemComposer.skipToGroupEnd();
                        return;
                    }
                    if (CompositionTracing.isTraceInProgress()) {
                        CompositionTracing.traceEventStart(-65071187, $changed2, -1,
                                "no.velmetia.knit.components.ImagePager.<anonymous> (ImageCarousel.kt:182)");
                    }
                    ImageRequestSpec.Builder request = new ImageRequestSpec.Builder(
                            (Context) itemComposer.consume(AndroidCompositionLocals_androidKt.g()))
                            .data(images.get(page));
                    // A constant true, so the open-action rebuild below depends only on whether
                    // the page slot reports changed (32 within 0x70).
                    boolean pageMatched = true;
                    // The request goes through the loader resolved for the whole pager. Mask 124
                    // leaves the remaining painter parameters at their defaults.
                    PainterHandle imagePainter = AsyncPainters.remember(request.crossfade(true).build(), loader, null,
                            null, null, 0, null, itemComposer, 0, 124);
                    // The two branches use different replace-group keys, so toggling editing
                    // replaces the page's slots instead of reusing the other branch's.
                    if (editing) {
                        itemComposer.startReplaceGroup(-1635361174);
                        itemComposer.startReplaceGroup(-1853865270);
                        // The open action captures the click callback, the list and the page. A
                        // change to any of them rebuilds it.
                        boolean invalid = itemComposer.changedObject(clickAction) | itemComposer.changedInstance(images)
                                | (($changed2 & 0x70) != 32 ? false : pageMatched);
                        Callback1 clickCallback = clickAction;
                        List imageList = images;
                        Object cachedOpen = itemComposer.rememberedValue();
                        if (invalid || cachedOpen == ComposerHandle.COMPANION.empty()) {
                            cachedOpen = (Callback0) () -> openImage(clickCallback, imageList, page);
                            itemComposer.updateRememberedValue(cachedOpen);
                        }
                        Callback0 openAction = (Callback0) cachedOpen;
                        itemComposer.endReplaceGroup();
                        // Mask 1 gives the default modifier. The press action, radius, scale and
                        // zoom settings are not passed in edit mode.
                        ImageCarouselKt.EditableImageCarouselItemCall(null, imagePainter, openAction, itemComposer, 0,
                                1);
                        itemComposer.endReplaceGroup();
                    } else {
                        itemComposer.startReplaceGroup(-1635156233);
                        Modifier fillModifier = androidx.compose.foundation.layout.g.h(Modifier.Companion, 0.0F, 1,
                                null);
                        Callback0 pressCallback = pressAction;
                        float itemRadius = radius;
                        ScaleMode itemScale = scale;
                        boolean itemZoom = zoomEnabled;
                        PageState itemPager = pager;
                        // Builds a top-start Box node inline. A node is created when inserting,
                        // otherwise the existing node is reused. Then the measure policy, locals,
                        // composite key hash and modifier are set, and the sequence must be closed
                        // by endNode.
                        LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(BoxAlignment.COMPANION.topStart(), false);
                        int keyHash = CompositeKeys.currentHash(itemComposer, 0);
                        LocalValues locals = itemComposer.getCurrentCompositionLocalMap();
                        Modifier materialized = androidx.compose.ui.c.e(itemComposer, fillModifier);
                        UiNode.Companion node = UiNode.COMPANION;
                        Callback0 factory = node.nodeFactory();
                        if (itemComposer.getApplier() == null) {
                            CompositeKeys.invalidApplier();
                        }
                        itemComposer.startReusableNode();
                        if (itemComposer.getInserting()) {
                            itemComposer.createNode(factory);
                        } else {
                            itemComposer.useNode();
                        }
                        ComposerHandle updater = NodeUpdater.of(itemComposer);
                        NodeUpdater.set(updater, boxPolicy, node.setMeasurePolicy());
                        NodeUpdater.set(updater, locals, node.setLocalValues());
                        Callback2 setHash = node.setCompositeKeyHash();
                        // The key hash is applied only on insert or when it differs from the
                        // remembered one, which avoids resetting it on every recomposition.
                        if (updater.getInserting() || !Checks.areEqual(updater.rememberedValue(), keyHash)) {
                            updater.updateRememberedValue(keyHash);
                            updater.apply(keyHash, setHash);
                        }
                        NodeUpdater.set(updater, materialized, node.setModifier());
                        androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
                        // $changed 0 makes every argument get compared, and mask 2 gives the
                        // default modifier. The shared pager state drives the page number in the
                        // description.
                        ImageCarouselKt.ImageCarouselItem(imagePainter, null, pressCallback, itemRadius, itemScale,
                                itemZoom, itemPager, itemComposer, 0, 2);
                        itemComposer.endNode();
                        itemComposer.endReplaceGroup();
                    }
                    if (CompositionTracing.isTraceInProgress()) {
                        CompositionTracing.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object receiver, Object pageIndex, Object itemComposer, Object changedFlags) {
                    content((PagerItemScope) receiver, ((Number) pageIndex).intValue(), (ComposerHandle) itemComposer,
                            ((Number) changedFlags).intValue());
                    return UnitValue.INSTANCE;
                }
            };
            // Writes the resolved values back into the outer variables so the restart lambda below
            // captures them rather than the raw arguments.
            imageLoader2 = loader;
            imagePress2 = pressAction;
            contentScale2 = scale;
            allowZooming = zoomEnabled;
            pagerState2 = pager;
            modifier = modifier2;
            // $dirty << 3 & 0x380 moves the pagerState slot (bits 4-6) into the pager's third slot
            // (bits 7-9), and 0x6000 marks pageSpacing as static. 6 marks the content lambda as
            // static in the second word. Mask 1000 leaves parameters 3 and 5-9 at their defaults.
            Pagers.horizontalPager(pageCount, pagerModifier, pagerState2, false, pageSpacing, null, null, null, null,
                    false, ComposableLambdas.remember(-65071187, true, pageContent, $composer, 54), $composer,
                    $dirty << 3 & 0x380 | 0x6000, 6, 1000);
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd();
            }
            itemCornerRadius = radius;
            isEditing = editing;
        }
        Modifier modifier3 = modifier;
        Callback1 onImageClick3 = onImageClick2;
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            PageState pagerState3 = pagerState2;
            boolean isEditing2 = isEditing;
            Callback0 imagePress3 = imagePress2;
            float itemCornerRadius2 = itemCornerRadius;
            ScaleMode contentScale3 = contentScale2;
            long backgroundColor2 = backgroundColor;
            boolean allowZooming2 = allowZooming;
            ImageLoaderService imageLoader4 = imageLoader2;
            // Both flag words are handed to ImagePagerDefault, which sets bit 0 only in the first.
            scope.updateScope((nextComposer, force) -> ImagePagerDefault(modifier3, pagerState3, images, isEditing2,
                    onImageClick3, imagePress3, itemCornerRadius2, contentScale3, backgroundColor2, allowZooming2,
                    imageLoader4, $changed, $changed1, $default, (ComposerHandle) nextComposer, (Integer) force));
        }
    }

    /**
     * Default onImageClick: after the null check the URI string is ignored.
     */
    public static final UnitValue noOpPagerImageClick(String it) {
        Checks.checkNotNullParameter(it, "it");
        return UnitValue.INSTANCE;
    }

    /**
     * Restart entry. $changed gets bit 0 so the call cannot skip; $changed1 is only passed through
     * update.
     */
    public static final UnitValue ImagePagerDefault(Modifier modifier, PageState pagerState, List images,
            boolean isEditing, Callback1 onImageClick, Callback0 imagePress, float itemCornerRadius,
            ScaleMode contentScale, long backgroundColor, boolean allowZooming, ImageLoaderService imageLoader,
            int $changed, int $changed1, int $default, ComposerHandle composer, int force) {
        ImagePager(modifier, pagerState, images, isEditing, onImageClick, imagePress, itemCornerRadius, contentScale,
                backgroundColor, allowZooming, imageLoader, composer, ChangedFlags.update($changed | 1),
                ChangedFlags.update($changed1), $default);
        return UnitValue.INSTANCE;
    }

    /**
     * Forwards unchanged to EditableImageCarouselItem.
     */
    public static final void EditableImageCarouselItemCall(Modifier modifier, PainterHandle painter,
            Callback0 customClickAction, ComposerHandle composer, int $changed, int $default) {
        EditableImageCarouselItem(modifier, painter, customClickAction, composer, $changed, $default);
    }

    /**
     * Alias of readScale, used by the double-tap toggle.
     */
    public static final float readZoom(BooleanState state) {
        return readScale(state);
    }

    public static final void writeZoom(BooleanState state, float value) {
        writeScale(state, value);
    }

    /**
     * Alias of writeOffset, used to recentre on double tap.
     */
    public static final void writeOffsetValue(BooleanState state, long value) {
        writeOffset(state, value);
    }

    /**
     * Edit-mode page: a surface holding a centred box with a constraint layout. Inside are the
     * painter and an icon button at the top end that runs customClickAction. The modifier is
     * applied both to the surface and to the image inside the layout. Default mask bit 1 covers
     * modifier, bit 2 painter and bit 4 the click action.
     */
    public static final void EditableImageCarouselItem(Modifier modifier, PainterHandle painter,
            Callback0 customClickAction, ComposerHandle composer, int $changed, int $default) {
        int $dirty = $changed;
        ComposerHandle $composer = composer.startRestartGroup(485739823);
        int modifierDefault = $default & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer.changedObject(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedObject(painter) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(customClickAction) ? 256 : 128;
        }
        // 0x93 checks bit 0 and the low bit of all three slots. All unchanged gives 0x92 (146).
        if (($dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(485739823, $dirty, -1,
                        "no.velmetia.knit.components.EditableImageCarouselItem (ImageCarousel.kt:265)");
            }
            Modifier itemModifier = modifier2;
            // Mask 30 leaves surface parameters 1-4 at their defaults, and a 2 dp value is given
            // as parameter 5. Flags 1769472 mark that value and the content lambda as static.
            Surfaces.surface(androidx.compose.foundation.layout.g.f(modifier2, 0.0F, 1, null), null, 0L, 0L, null,
                    DpUnits.dp(2), ComposableLambdas.remember(828718636, true, new Callback2() {
                public final void content(ComposerHandle surfaceComposer, int $changed2) {
                    if (($changed2 & 3) == 2 && surfaceComposer.getSkipping()) {
                        surfaceComposer.skipToGroupEnd();
                        return;
                    }
                    if (CompositionTracing.isTraceInProgress()) {
                        CompositionTracing.traceEventStart(828718636, $changed2, -1,
                                "no.velmetia.knit.components.EditableImageCarouselItem.<anonymous> (ImageCarousel.kt:270)");
                    }
                    BoxAlignment alignment = BoxAlignment.COMPANION.center();
                    Modifier contentModifier = itemModifier;
                    PainterHandle imagePainter = painter;
                    Callback0 clickAction = customClickAction;
                    Modifier.Companion companion = Modifier.Companion;
                    LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(alignment, false);
                    int keyHash = CompositeKeys.currentHash(surfaceComposer, 0);
                    LocalValues locals = surfaceComposer.getCurrentCompositionLocalMap();
                    Modifier materialized = androidx.compose.ui.c.e(surfaceComposer, companion);
                    UiNode.Companion node = UiNode.COMPANION;
                    Callback0 factory = node.nodeFactory();
                    if (surfaceComposer.getApplier() == null) {
                        CompositeKeys.invalidApplier();
                    }
                    surfaceComposer.startReusableNode();
                    if (surfaceComposer.getInserting()) {
                        surfaceComposer.createNode(factory);
                    } else {
                        surfaceComposer.useNode();
                    }
                    ComposerHandle updater = NodeUpdater.of(surfaceComposer);
                    NodeUpdater.set(updater, boxPolicy, node.setMeasurePolicy());
                    NodeUpdater.set(updater, locals, node.setLocalValues());
                    Callback2 setHash = node.setCompositeKeyHash();
                    if (updater.getInserting() || !Checks.areEqual(updater.rememberedValue(), keyHash)) {
                        updater.updateRememberedValue(keyHash);
                        updater.apply(keyHash, setHash);
                    }
                    NodeUpdater.set(updater, materialized, node.setModifier());
                    androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a;
                    surfaceComposer.startReplaceGroup(-1003410150);
                    surfaceComposer.startReplaceGroup(212064437);
                    surfaceComposer.endReplaceGroup();
                    // Density is read only to build the measurer. Because the measurer is
                    // remembered without keys, a later density change does not rebuild it.
                    DensityValue density = (DensityValue) surfaceComposer.consume(UiLocals.density());
                    // Seven values are remembered one after another without keys or groups of
                    // their own, so their slots depend on order. Adding, removing or reordering a
                    // remember here would shift every later one.
                    Object cachedMeasurer = surfaceComposer.rememberedValue();
                    ComposerHandle.Companion composerCompanion = ComposerHandle.COMPANION;
                    if (cachedMeasurer == composerCompanion.empty()) {
                        cachedMeasurer = new ConstraintMeasurer(density);
                        surfaceComposer.updateRememberedValue(cachedMeasurer);
                    }
                    ConstraintMeasurer measurer = (ConstraintMeasurer) cachedMeasurer;
                    Object cachedScope = surfaceComposer.rememberedValue();
                    if (cachedScope == composerCompanion.empty()) {
                        cachedScope = new ConstraintScope();
                        surfaceComposer.updateRememberedValue(cachedScope);
                    }
                    ConstraintScope constraintScope = (ConstraintScope) cachedScope;
                    Object cachedEditState = surfaceComposer.rememberedValue();
                    if (cachedEditState == composerCompanion.empty()) {
                        // The edit flag starts false. ToggleEditCallback flips it and
                        // LayoutMeasurePolicy reads it.
                        cachedEditState = SnapshotStates.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
                        surfaceComposer.updateRememberedValue(cachedEditState);
                    }
                    BooleanState editState = (BooleanState) cachedEditState;
                    Object cachedSet = surfaceComposer.rememberedValue();
                    if (cachedSet == composerCompanion.empty()) {
                        cachedSet = new InlineConstraintSet(constraintScope);
                        surfaceComposer.updateRememberedValue(cachedSet);
                    }
                    InlineConstraintSet constraintSet = (InlineConstraintSet) cachedSet;
                    Object cachedTrigger = surfaceComposer.rememberedValue();
                    if (cachedTrigger == composerCompanion.empty()) {
                        // The never-equal policy makes each write of Unit from
                        // ConstraintLayoutContent invalidate its readers, even though the value is
                        // the same.
                        cachedTrigger = SnapshotStates.mutableStateOf(UnitValue.INSTANCE,
                                SnapshotStates.neverEqualPolicy());
                        surfaceComposer.updateRememberedValue(cachedTrigger);
                    }
                    BooleanState remeasureTrigger = (BooleanState) cachedTrigger;
                    // The policy is rebuilt when the measurer instance changes or the constant 257
                    // reports changed. It captures the trigger, measurer, constraint set and edit
                    // flag shared with the other remembered objects.
                    boolean policyChanged = surfaceComposer.changedInstance(measurer) | surfaceComposer.changedInt(257);
                    Object cachedPolicy = surfaceComposer.rememberedValue();
                    if (policyChanged || cachedPolicy == composerCompanion.empty()) {
                        LayoutMeasurePolicy policy = new LayoutMeasurePolicy(remeasureTrigger, measurer, constraintSet,
                                257, editState);
                        surfaceComposer.updateRememberedValue(policy);
                        cachedPolicy = policy;
                    }
                    LayoutPolicy measurePolicy = (LayoutPolicy) cachedPolicy;
                    Object cachedToggle = surfaceComposer.rememberedValue();
                    if (cachedToggle == composerCompanion.empty()) {
                        // Remembered once and passed as onEffect, so a change in the helpers hash
                        // flips the same edit flag the policy reads.
                        cachedToggle = new ToggleEditCallback(editState, constraintSet);
                        surfaceComposer.updateRememberedValue(cachedToggle);
                    }
                    Callback0 onHelpersChanged = (Callback0) cachedToggle;
                    boolean measurerChanged = surfaceComposer.changedInstance(measurer);
                    Object cachedSemantics = surfaceComposer.rememberedValue();
                    if (measurerChanged || cachedSemantics == composerCompanion.empty()) {
                        // A new semantics block is built only when the measurer instance changes.
                        cachedSemantics = new CarouselSemanticsBlock(measurer);
                        surfaceComposer.updateRememberedValue(cachedSemantics);
                    }
                    // Semantics, the content lambda and the measure policy all share the same
                    // measurer, scope and states. Flags 48 mark the content lambda as static.
                    Layouts.multiMeasureLayout(Semantics.semantics(companion, false, (Callback1) cachedSemantics, 1,
                            null), ComposableLambdas.remember(1200550679, true, new ConstraintLayoutContent(
                                    remeasureTrigger, constraintScope, onHelpersChanged, contentModifier, imagePainter,
                                    clickAction), surfaceComposer, 54), measurePolicy, surfaceComposer, 48, 0);
                    surfaceComposer.endReplaceGroup();
                    surfaceComposer.endNode();
                    if (CompositionTracing.isTraceInProgress()) {
                        CompositionTracing.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object surfaceComposer, Object changedFlags) {
                    content((ComposerHandle) surfaceComposer, ((Number) changedFlags).intValue());
                    return UnitValue.INSTANCE;
                }
            }, $composer, 54), $composer, 1769472, 30);
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd();
            }
        }
        // Restart entry uses EditableImageCarouselItemDefault with the resolved modifier.
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            Modifier modifier3 = modifier2;
            scope.updateScope((nextComposer, force) -> EditableImageCarouselItemDefault(modifier3, painter,
                    customClickAction, $changed, $default, (ComposerHandle) nextComposer, (Integer) force));
        }
    }

    public static final UnitValue EditableImageCarouselItemDefault(Modifier modifier, PainterHandle painter,
            Callback0 customClickAction, int $changed, int $default, ComposerHandle composer, int force) {
        EditableImageCarouselItem(modifier, painter, customClickAction, composer, ChangedFlags.update($changed | 1),
                $default);
        return UnitValue.INSTANCE;
    }

    /**
     * Top-level carousel. Defaults are edit mode off, no-op take, choose and click callbacks, no
     * page click, hasPhoto false and compactWidth false. compactWidth picks a size call with 200
     * dp and 400 dp arguments in place of the full-size call. Default mask bits 1 to 0x80 follow
     * the parameter order.
     */
    public static final void ImageCarousel(List images, boolean isEditMode, Callback0 onTakePhoto,
            Callback0 onChoosePhoto, Callback1 onImageClick, Callback1 onPageClick, boolean hasPhoto,
            boolean compactWidth, ComposerHandle composer, int $changed, int $default) {
        int $dirty = $changed;
        Checks.checkNotNullParameter(images, "images");
        ComposerHandle $composer = composer.startRestartGroup(-740546881);
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(images) ? 4 : 2) | $changed;
        }
        int editDefault = $default & 2;
        if (editDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedBoolean(isEditMode) ? 32 : 16;
        }
        int takeDefault = $default & 4;
        Callback0 onTakePhoto2;
        if (takeDefault != 0) {
            $dirty |= 0x180;
            onTakePhoto2 = onTakePhoto;
        } else if (($changed & 0x180) == 0) {
            onTakePhoto2 = onTakePhoto;
            $dirty |= $composer.changedInstance(onTakePhoto) ? 256 : 128;
        } else {
            onTakePhoto2 = onTakePhoto;
        }
        int chooseDefault = $default & 8;
        Callback0 onChoosePhoto2;
        if (chooseDefault != 0) {
            $dirty |= 0xc00;
            onChoosePhoto2 = onChoosePhoto;
        } else if (($changed & 0xc00) == 0) {
            onChoosePhoto2 = onChoosePhoto;
            $dirty |= $composer.changedInstance(onChoosePhoto) ? 2048 : 1024;
        } else {
            onChoosePhoto2 = onChoosePhoto;
        }
        int clickDefault = $default & 0x10;
        Callback1 onImageClick2;
        if (clickDefault != 0) {
            $dirty |= 0x6000;
            onImageClick2 = onImageClick;
        } else if (($changed & 0x6000) == 0) {
            onImageClick2 = onImageClick;
            $dirty |= $composer.changedInstance(onImageClick) ? 16384 : 8192;
        } else {
            onImageClick2 = onImageClick;
        }
        int pageClickDefault = $default & 0x20;
        Callback1 onPageClick2;
        if (pageClickDefault != 0) {
            $dirty |= 0x30000;
            onPageClick2 = onPageClick;
        } else {
            onPageClick2 = onPageClick;
            if (($changed & 0x30000) == 0) {
                $dirty |= $composer.changedInstance(onPageClick) ? 131072 : 65536;
            }
        }
        int hasPhotoDefault = $default & 0x40;
        if (hasPhotoDefault != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= $composer.changedBoolean(hasPhoto) ? 1048576 : 524288;
        }
        int compactDefault = $default & 0x80;
        if (compactDefault != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changedBoolean(compactWidth) ? 8388608 : 4194304;
        }
        // The mask covers bit 0 and the low bit of all eight slots. All unchanged gives 0x492492
        // (4793490).
        if (($dirty & 0x492493) == 4793490 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (editDefault != 0) {
                isEditMode = false;
            }
            if (takeDefault != 0) {
                // The no-op defaults are remembered once so callees always see the same instances
                // and never treat them as changed.
                $composer.startReplaceGroup(-957016338);
                Object cachedTake = $composer.rememberedValue();
                if (cachedTake == ComposerHandle.COMPANION.empty()) {
                    cachedTake = (Callback0) () -> noOpTakePhoto();
                    $composer.updateRememberedValue(cachedTake);
                }
                onTakePhoto2 = (Callback0) cachedTake;
                $composer.endReplaceGroup();
            }
            if (chooseDefault != 0) {
                $composer.startReplaceGroup(-957014962);
                Object cachedChoose = $composer.rememberedValue();
                if (cachedChoose == ComposerHandle.COMPANION.empty()) {
                    cachedChoose = (Callback0) () -> noOpChoosePhoto();
                    $composer.updateRememberedValue(cachedChoose);
                }
                onChoosePhoto2 = (Callback0) cachedChoose;
                $composer.endReplaceGroup();
            }
            if (clickDefault != 0) {
                $composer.startReplaceGroup(-957013586);
                Object cachedClick = $composer.rememberedValue();
                if (cachedClick == ComposerHandle.COMPANION.empty()) {
                    cachedClick = (Callback1) uri -> noOpCarouselClick((String) uri);
                    $composer.updateRememberedValue(cachedClick);
                }
                onImageClick2 = (Callback1) cachedClick;
                $composer.endReplaceGroup();
            }
            if (pageClickDefault != 0) {
                onPageClick2 = null;
            }
            if (hasPhotoDefault != 0) {
                hasPhoto = false;
            }
            if (compactDefault != 0) {
                compactWidth = false;
            }
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventStart(-740546881, $dirty, -1,
                        "no.velmetia.knit.components.ImageCarousel (ImageCarousel.kt:77)");
            }
            $composer.startReplaceGroup(-957008722);
            Object cachedPicker = $composer.rememberedValue();
            ComposerHandle.Companion composerCompanion = ComposerHandle.COMPANION;
            if (cachedPicker == composerCompanion.empty()) {
                // Controls the photo picker dialog. It is set by handleAddPhotoClick when a camera
                // is available and cleared by the dismiss lambda.
                cachedPicker = SnapshotStates.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
                $composer.updateRememberedValue(cachedPicker);
            }
            BooleanState showPhotoPickerDialog = (BooleanState) cachedPicker;
            $composer.endReplaceGroup();
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.g());
            // The network state is read from a composition local and captured by the add-photo
            // handler. A different instance rebuilds that handler.
            NetworkState networkState = (NetworkState) $composer.consume(LocalNetworkStateKt.getLocalNetworkState());
            $composer.startReplaceGroup(-957003398);
            Object cachedOffline = $composer.rememberedValue();
            if (cachedOffline == composerCompanion.empty()) {
                // Controls the offline alert shown after the box. It is set when adding a photo
                // while offline.
                cachedOffline = SnapshotStates.mutableStateOfDefault(Boolean.FALSE, null, 2, null);
                $composer.updateRememberedValue(cachedOffline);
            }
            BooleanState showOfflineDialog = (BooleanState) cachedOffline;
            $composer.endReplaceGroup();
            Modifier.Companion companion = Modifier.Companion;
            Modifier carouselModifier = androidx.compose.foundation.layout.f.m(androidx.compose.foundation.layout.b.b(
                    compactWidth
                            ? androidx.compose.foundation.layout.g.w(companion, DpUnits.dp(200), DpUnits.dp(400))
                            : androidx.compose.foundation.layout.g.h(companion, 0.0F, 1, null), 1.0F, false, 2, null),
                    0.0F, DpUnits.dp(4), 0.0F, 0.0F, 13, null);
            // 16 is reused for the corner radius, the button padding and the indicator's top
            // offset.
            float edgeSpacing = 16;
            Modifier clippedModifier = ClipModifiers.clip(carouselModifier,
                    CornerShapes.rounded(DpUnits.dp(edgeSpacing)));
            BoxAlignment.Companion alignments = BoxAlignment.COMPANION;
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(alignments.topStart(), false);
            int keyHash = CompositeKeys.currentHash($composer, 0);
            LocalValues locals = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.c.e($composer, clippedModifier);
            UiNode.Companion node = UiNode.COMPANION;
            Callback0 factory = node.nodeFactory();
            if ($composer.getApplier() == null) {
                CompositeKeys.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposerHandle updater = NodeUpdater.of($composer);
            NodeUpdater.set(updater, boxPolicy, node.setMeasurePolicy());
            NodeUpdater.set(updater, locals, node.setLocalValues());
            Callback2 setHash = node.setCompositeKeyHash();
            if (updater.getInserting() || !Checks.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setHash);
            }
            NodeUpdater.set(updater, materialized, node.setModifier());
            BoxContentScope boxScope = androidx.compose.foundation.layout.c.a;
            // A single pager state starting at page 0 is shared by the pager, the tap callback and
            // the indicator, so the indicator follows swipes.
            PageState pagerState = PageStates.remember(0, $composer, 0, 1);
            $composer.startReplaceGroup(-321860034);
            // The tap handler is rebuilt when the onPageClick slot reports changed (0x20000 within
            // 0x70000) or the pager state is a new instance.
            boolean tapChanged = (0x70000 & $dirty) == 131072 | $composer.changedObject(pagerState);
            Object cachedTap = $composer.rememberedValue();
            if (tapChanged || cachedTap == composerCompanion.empty()) {
                Callback1 tapCallback = onPageClick2;
                cachedTap = (Callback0) () -> notifyImageTapped(tapCallback, pagerState);
                $composer.updateRememberedValue(cachedTap);
            }
            Callback0 onImagePress = (Callback0) cachedTap;
            $composer.endReplaceGroup();
            PageState pagerState2 = pagerState;
            // $dirty << 6 & 0x1f80 moves images (bits 1-3) and isEditMode (bits 4-6) into the
            // pager's slots at bits 7-12, and 0xe000 passes onImageClick straight through. Mask
            // 1985 defaults modifier, radius, scale, background, zoom and loader, so carousel
            // pages use 16 dp corners with zoom off.
            ImagePager(null, pagerState2, images, isEditMode, onImageClick2, onImagePress, 0.0F, null, 0L, false,
                    null, $composer, $dirty << 6 & 0x1f80 | 0xe000 & $dirty, 0, 1985);
            $composer.startReplaceGroup(-321855336);
            // The edit overlay is two nested boxes, an outer one aligned top end and an inner one
            // top start. Both must be closed by the two endNode calls at the end of this branch.
            if (isEditMode) {
                Modifier.Companion companion2 = Modifier.Companion;
                Modifier fillModifier = androidx.compose.foundation.layout.g.f(companion2, 0.0F, 1, null);
                LayoutPolicy outerPolicy = BoxPolicies.boxPolicy(alignments.topEnd(), false);
                int outerHash = CompositeKeys.currentHash($composer, 0);
                LocalValues outerLocals = $composer.getCurrentCompositionLocalMap();
                Modifier outerMaterialized = androidx.compose.ui.c.e($composer, fillModifier);
                Callback0 outerFactory = node.nodeFactory();
                if ($composer.getApplier() == null) {
                    CompositeKeys.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(outerFactory);
                } else {
                    $composer.useNode();
                }
                ComposerHandle outerUpdater = NodeUpdater.of($composer);
                NodeUpdater.set(outerUpdater, outerPolicy, node.setMeasurePolicy());
                NodeUpdater.set(outerUpdater, outerLocals, node.setLocalValues());
                Callback2 outerSetHash = node.setCompositeKeyHash();
                if (outerUpdater.getInserting() || !Checks.areEqual(outerUpdater.rememberedValue(), outerHash)) {
                    outerUpdater.updateRememberedValue(outerHash);
                    outerUpdater.apply(outerHash, outerSetHash);
                }
                NodeUpdater.set(outerUpdater, outerMaterialized, node.setModifier());
                LayoutPolicy innerPolicy = BoxPolicies.boxPolicy(alignments.topStart(), false);
                int innerHash = CompositeKeys.currentHash($composer, 0);
                LocalValues innerLocals = $composer.getCurrentCompositionLocalMap();
                Modifier innerMaterialized = androidx.compose.ui.c.e($composer, companion2);
                Callback0 innerFactory = node.nodeFactory();
                if ($composer.getApplier() == null) {
                    CompositeKeys.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(innerFactory);
                } else {
                    $composer.useNode();
                }
                ComposerHandle innerUpdater = NodeUpdater.of($composer);
                NodeUpdater.set(innerUpdater, innerPolicy, node.setMeasurePolicy());
                NodeUpdater.set(innerUpdater, innerLocals, node.setLocalValues());
                Callback2 innerSetHash = node.setCompositeKeyHash();
                if (innerUpdater.getInserting() || !Checks.areEqual(innerUpdater.rememberedValue(), innerHash)) {
                    innerUpdater.updateRememberedValue(innerHash);
                    innerUpdater.apply(innerHash, innerSetHash);
                }
                NodeUpdater.set(innerUpdater, innerMaterialized, node.setModifier());
                int buttonTextRes;
                // Each branch opens its own group. hasPhoto true selects the ChangePhoto text and
                // the camera icon; false selects AddPhoto and the add-photo icon.
                if (hasPhoto) {
                    $composer.startReplaceGroup(-1993052563);
                    buttonTextRes = R.string.ChangePhoto;
                } else {
                    $composer.startReplaceGroup(-1993051217);
                    buttonTextRes = R.string.AddPhoto;
                }
                String buttonText = StringResourcesKt.stringResource(buttonTextRes, $composer, 6);
                $composer.endReplaceGroup();
                int buttonIcon = hasPhoto ? R.drawable.ic_camera : R.drawable.ic_add_photo;
                Modifier buttonModifier = androidx.compose.foundation.layout.f.i(boxScope.align(companion2,
                        alignments.topEnd()), DpUnits.dp(edgeSpacing));
                $composer.startReplaceGroup(-1993071714);
                NetworkState network = networkState;
                boolean networkChanged = $composer.changedInstance(network);
                Context context1 = context;
                // The add handler is rebuilt when the network instance or the context changes, or
                // when the onChoosePhoto slot reports changed (2048 within 0x1c00).
                boolean addChanged = networkChanged | $composer.changedInstance(context1)
                        | ($dirty & 0x1c00) == 2048;
                Object cachedAdd = $composer.rememberedValue();
                if (addChanged || cachedAdd == composerCompanion.empty()) {
                    BooleanState pickerForAdd = showPhotoPickerDialog;
                    BooleanState offlineForAdd = showOfflineDialog;
                    Callback0 chooseAction = onChoosePhoto2;
                    cachedAdd = (Callback0) () -> handleAddPhotoClick(network, context1, chooseAction, offlineForAdd,
                            pickerForAdd);
                    $composer.updateRememberedValue(cachedAdd);
                }
                Callback0 onAddPhotoClick = (Callback0) cachedAdd;
                $composer.endReplaceGroup();
                Integer iconRes = buttonIcon;
                BooleanState pickerState = showPhotoPickerDialog;
                // Mask 184 leaves button parameters 3, 4, 5 and 7 at their defaults; the icon is
                // passed as parameter 6.
                ButtonsKt.smallSecondaryButton(buttonText, onAddPhotoClick, buttonModifier, false, false, null, iconRes,
                        null, $composer, 0, 184);
                boolean pickerVisible = readFlag(pickerState);
                $composer.startReplaceGroup(-1993033371);
                Object cachedDismiss = $composer.rememberedValue();
                if (cachedDismiss == composerCompanion.empty()) {
                    // The dismiss lambda only captures the remembered picker state, which never
                    // changes, so it is built once.
                    cachedDismiss = (Callback0) () -> hidePhotoPicker(pickerState);
                    $composer.updateRememberedValue(cachedDismiss);
                }
                Callback0 dismissPicker = (Callback0) cachedDismiss;
                $composer.endReplaceGroup();
                // onTakePhoto's slot (bits 7-9) >> 6 lands in bits 1-3, and onChoosePhoto's slot
                // (bits 10-12) >> 3 lands in bits 7-9. 0xc00 marks the remembered dismiss lambda
                // as static.
                PhotoAttachmentPickerComponents.photoPickerDialog(onTakePhoto2, pickerVisible, onChoosePhoto2,
                        dismissPicker, $composer, $dirty >> 6 & 0xe | 0xc00 | $dirty >> 3 & 0x380);
                $composer.endNode();
                $composer.endNode();
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-321807597);
            // No indicator for zero or one image, so a single photo shows no dots.
            if (images.size() > 1) {
                Modifier indicatorModifier = boxScope.align(androidx.compose.foundation.layout.f.m(Modifier.Companion,
                        0.0F, DpUnits.dp(edgeSpacing), 0.0F, 0.0F, 13, null), alignments.topCenter());
                AppTheme theme = AppTheme.INSTANCE;
                int themeFlags = AppTheme.CHANGED_FLAGS;
                // The inactive colour is a copy of primary with 0.5 passed in. Mask 972 leaves
                // parameters 2, 3 and 6-9 at their defaults.
                PagerIndicators.indicator(pagerState2, indicatorModifier, 0, null,
                        theme.colors($composer, themeFlags).primary(),
                        ColorValues.copy(theme.colors($composer, themeFlags).primary(), 0.5F, 0.0F, 0.0F, 0.0F, 14,
                                null),
                        0.0F, 0.0F, 0.0F, null, $composer, 0, 972);
            }
            $composer.endReplaceGroup();
            // Closes the outer box, so the offline alert below is composed outside the rounded
            // clip.
            $composer.endNode();
            if (readOfflineFlag(showOfflineDialog)) {
                String message = StringResourcesKt.stringResource(R.string.NoUploadWhileOffline, $composer, 6);
                String confirmText = StringResourcesKt.stringResource(R.string.OK, $composer, 6);
                $composer.startReplaceGroup(-956913545);
                Object cachedHide = $composer.rememberedValue();
                if (cachedHide == composerCompanion.empty()) {
                    BooleanState offlineState = showOfflineDialog;
                    cachedHide = (Callback0) () -> hideOfflineDialog(offlineState);
                    $composer.updateRememberedValue(cachedHide);
                }
                Callback0 dismissOffline = (Callback0) cachedHide;
                $composer.endReplaceGroup();
                // Mask 17 leaves parameters 0 and 4 at their defaults, and 3072 marks the
                // remembered dismiss lambda as static.
                DialogsKt.KnitAlertDialog(null, message, confirmText, dismissOffline, 0L, $composer, 3072, 17);
            }
            if (CompositionTracing.isTraceInProgress()) {
                CompositionTracing.traceEventEnd();
            }
        }
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            boolean isEditMode2 = isEditMode;
            Callback0 onTakePhoto3 = onTakePhoto2;
            Callback0 onChoosePhoto3 = onChoosePhoto2;
            Callback1 onImageClick3 = onImageClick2;
            Callback1 onPageClick3 = onPageClick2;
            boolean hasPhoto2 = hasPhoto;
            boolean compactWidth2 = compactWidth;
            // The restart lambda captures the resolved callbacks and flags. ImageCarouselDefault
            // sets bit 0 so the call cannot skip.
            scope.updateScope((nextComposer, force) -> ImageCarouselDefault(images, isEditMode2, onTakePhoto3,
                    onChoosePhoto3, onImageClick3, onPageClick3, hasPhoto2, compactWidth2, $changed, $default,
                    (ComposerHandle) nextComposer, (Integer) force));
        }
    }

    public static final UnitValue noOpTakePhoto() {
        return UnitValue.INSTANCE;
    }

    public static final boolean readOfflineFlag(BooleanState state) {
        return (Boolean) state.getValue();
    }

    public static final void writeOfflineFlag(BooleanState state, boolean value) {
        state.setValue(value);
    }

    public static final UnitValue notifyImageTapped(Callback1 onPageClick, PageState pagerState) {
        if (onPageClick != null) {
            // currentPage is read when the tap happens, not when the lambda was built. If the user
            // swiped to page 2, 2 is reported.
            onPageClick.invoke(pagerState.currentPage());
        }
        return UnitValue.INSTANCE;
    }

    // Shows the offline dialog, the photo picker dialog, or runs onChoosePhoto directly.
    public static final UnitValue handleAddPhotoClick(NetworkState networkState, Context context,
            Callback0 onChoosePhoto, BooleanState offlineState, BooleanState pickerState) {
        // The offline check comes first, so an offline tap never opens the picker. Online, a
        // camera decides between the picker dialog (take or choose) and choosing directly.
        if (!networkState.isOnline()) {
            writeOfflineFlag(offlineState, true);
        } else if (CameraSupport.isAvailable(context)) {
            writeFlag(pickerState, true);
        } else {
            onChoosePhoto.invoke();
        }
        return UnitValue.INSTANCE;
    }

    public static final UnitValue hidePhotoPicker(BooleanState pickerState) {
        writeFlag(pickerState, false);
        return UnitValue.INSTANCE;
    }

    public static final UnitValue hideOfflineDialog(BooleanState offlineState) {
        writeOfflineFlag(offlineState, false);
        return UnitValue.INSTANCE;
    }

    public static final UnitValue ImageCarouselDefault(List images, boolean isEditMode, Callback0 onTakePhoto,
            Callback0 onChoosePhoto, Callback1 onImageClick, Callback1 onPageClick, boolean hasPhoto,
            boolean compactWidth, int $changed, int $default, ComposerHandle composer, int force) {
        ImageCarousel(images, isEditMode, onTakePhoto, onChoosePhoto, onImageClick, onPageClick, hasPhoto,
                compactWidth, composer, ChangedFlags.update($changed | 1), $default);
        return UnitValue.INSTANCE;
    }

    public static final UnitValue noOpChoosePhoto() {
        return UnitValue.INSTANCE;
    }

    /**
     * Default onImageClick for the carousel: after the null check the string is ignored.
     */
    public static final UnitValue noOpCarouselClick(String it) {
        Checks.checkNotNullParameter(it, "it");
        return UnitValue.INSTANCE;
    }
}

/*
 * Passes a request for a URL to q07.b, draws an optional gradient over the image's content, and
 * restores the caller's URL after a 403 or 404 load error. AsyncImageWithGradient first folds each
 * argument into the change masks dirty and dirty1. It then either skips, or resolves defaults and
 * keeps the URL state, the loading state, the request and each callback in restartComposer slots
 * before passing them on. The small static methods are the bodies of those kept lambdas and share
 * the two uo8 states. recompose re-enters the main method with the resolved values.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.Modifier;

public abstract class AsyncImageWithGradientKt {
    public static final void AsyncImageWithGradient(Modifier modifier, Modifier imageModifier, String url,
            mm2 contentScale, ba alignment, String contentDescription, boolean crossfade, ke5 onError,
            ke5 onSuccess, int placeholderRes, dd0 gradient, he2 composer, int changed, int changed1,
            int defaults) {
        // dirty holds three bits per parameter in argument order, starting at bit 1, and bit 0 of
        // changed is carried through. A set default bit marks the field with both low bits, and an
        // incoming field that is already set is kept. Otherwise restartComposer.W picks the upper
        // bit (4 shifted) when it returns true, or the lower bit (2 shifted) when false. Example:
        // url sits at bits 7 to 9, so W(url) true adds 256 and false adds 128.
        int dirty = changed;
        he2 restartComposer = composer.i(1487117850);
        int defaultModifier = defaults & 1;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.W(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int defaultImageModifier = defaults & 2;
        Modifier currentImageModifier;
        if (defaultImageModifier != 0) {
            dirty |= 0x30;
            currentImageModifier = imageModifier;
        } else if ((changed & 0x30) == 0) {
            currentImageModifier = imageModifier;
            dirty |= restartComposer.W(imageModifier) ? 32 : 16;
        } else {
            currentImageModifier = imageModifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.W(url) ? 256 : 128;
        }
        int defaultContentScale = defaults & 8;
        mm2 currentContentScale;
        if (defaultContentScale != 0) {
            dirty |= 0xc00;
            currentContentScale = contentScale;
        } else if ((changed & 0xc00) == 0) {
            currentContentScale = contentScale;
            dirty |= restartComposer.W(contentScale) ? 2048 : 1024;
        } else {
            currentContentScale = contentScale;
        }
        int defaultAlignment = defaults & 0x10;
        if (defaultAlignment != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.W(alignment) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.W(contentDescription) ? 131072 : 65536;
        }
        int defaultCrossfade = defaults & 0x40;
        if (defaultCrossfade != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.b(crossfade) ? 1048576 : 524288;
        }
        int defaultOnError = defaults & 0x80;
        ke5 currentOnError;
        if (defaultOnError != 0) {
            dirty |= 0xc00000;
            currentOnError = onError;
        } else {
            currentOnError = onError;
            if ((changed & 0xc00000) == 0) {
                dirty |= restartComposer.F(onError) ? 8388608 : 4194304;
            }
        }
        int defaultOnSuccess = defaults & 0x100;
        if (defaultOnSuccess != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.F(onSuccess) ? 67108864 : 33554432;
        }
        // The placeholderRes field is tested by e only when default bit 0x200 is clear; with the
        // default in use it is marked 268435456 here, and masking with 0x8fffffff clears it again
        // later.
        if ((changed & 0x30000000) == 0) {
            dirty |= (defaults & 0x200) == 0 && restartComposer.e(placeholderRes) ? 536870912 : 268435456;
        }
        // gradient, the eleventh parameter, starts a second mask, dirty1, with its field in bits 1
        // to 3 coded the same way.
        int defaultGradient = defaults & 0x400;
        int dirty1;
        if (defaultGradient != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (restartComposer.W(gradient) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        ke5 currentOnSuccess;
        dd0 currentGradient;
        ba currentAlignment;
        // Skips only when bit 0 is clear, every one of the ten fields in dirty has its lower bit
        // set, dirty1 masked with 3 equals 2, and restartComposer.j() is true. 0x12492493 selects
        // bit 0 plus each field's lower bit, and 306783378 is that pattern with bit 0 clear, so a
        // field marked upper-only, from a W that returned true, fails.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && restartComposer.j()) {
            restartComposer.N();
            currentOnSuccess = onSuccess;
            currentGradient = gradient;
            currentAlignment = alignment;
        } else {
            restartComposer.H();
            // With bit 0 of changed set and restartComposer.Q() false, the passed values are kept
            // and no defaults are resolved; recompose passes changed with bit 0 set, through
            // meb.a, as this argument.
            if ((changed & 1) != 0 && !restartComposer.Q()) {
                restartComposer.N();
                currentAlignment = alignment;
                currentOnSuccess = onSuccess;
                currentGradient = gradient;
                dirty = (defaults & 0x200) != 0 ? dirty & 0x8fffffff : dirty;
            } else {
                // Defaults are resolved only on this path: empty modifiers, the mm2.a_4 and ba.a_4
                // values, crossfade on, no-op callbacks, the l8b.k placeholder and no gradient.
                if (defaultModifier != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (defaultImageModifier != 0) {
                    currentImageModifier = Modifier.Companion;
                }
                if (defaultContentScale != 0) {
                    currentContentScale = mm2.a_4.a();
                }
                currentAlignment = defaultAlignment != 0 ? ba.a_4.m() : alignment;
                if (defaultCrossfade != 0) {
                    crossfade = true;
                }
                if (defaultOnError != 0) {
                    // A new no-op lambda is made only when restartComposer.D() returns the
                    // he2.a_4.a() marker, and it is stored with t so later passes read it back.
                    restartComposer.X(702881798);
                    Object rememberedOnError = restartComposer.D();
                    if (rememberedOnError == he2.a_4.a()) {
                        rememberedOnError = (ke5) () -> onErrorDefault();
                        restartComposer.t(rememberedOnError);
                    }
                    currentOnError = (ke5) rememberedOnError;
                    restartComposer.R();
                }
                if (defaultOnSuccess != 0) {
                    restartComposer.X(702882822);
                    Object rememberedOnSuccess = restartComposer.D();
                    if (rememberedOnSuccess == he2.a_4.a()) {
                        rememberedOnSuccess = (ke5) () -> onSuccessDefault();
                        restartComposer.t(rememberedOnSuccess);
                    }
                    currentOnSuccess = (ke5) rememberedOnSuccess;
                    restartComposer.R();
                } else {
                    currentOnSuccess = onSuccess;
                }
                if ((defaults & 0x200) != 0) {
                    placeholderRes = l8b.k;
                    dirty &= 0x8fffffff;
                }
                if (defaultGradient != 0) {
                    currentGradient = null;
                } else {
                    currentGradient = gradient;
                }
            }
            restartComposer.x();
            if (oe2.H()) {
                oe2.P(1487117850, dirty, dirty1,
                        "no.velmetia.knit.components.AsyncImageWithGradient (AsyncImageWithGradient.kt:36)");
            }
            Context context = (Context) restartComposer.n(AndroidCompositionLocals_androidKt.g());
            restartComposer.X(702888917);
            // urlBits equal to 256 means the url field is marked changed; that replaces the kept
            // URL state with a fresh one holding url.
            int urlBits = dirty & 0x380;
            boolean urlChanged = urlBits == 256;
            Object rememberedUrl = restartComposer.D();
            if (urlChanged || rememberedUrl == he2.a_4.a()) {
                uo8 newUrlState = ouc.j(url, null, 2, null);
                restartComposer.t(newUrlState);
                rememberedUrl = newUrlState;
            }
            uo8 urlState = (uo8) rememberedUrl;
            restartComposer.R();
            restartComposer.X(702892166);
            Object rememberedLoading = restartComposer.D();
            he2.a composerCompanion = he2.a_4;
            if (rememberedLoading == composerCompanion.a()) {
                // The loading flag starts false, so notLoading below is true until the state
                // changes; handleError only ever writes false.
                rememberedLoading = ouc.j(Boolean.FALSE, null, 2, null);
                restartComposer.t(rememberedLoading);
            }
            uo8 loadingState = (uo8) rememberedLoading;
            restartComposer.R();
            // The request is keyed on the URL held in the state, not on the url argument, so a new
            // crossfade or placeholderRes alone keeps the stored request.
            String currentUrl = readUrl(urlState);
            restartComposer.X(702894330);
            boolean currentUrlChanged = restartComposer.W(currentUrl);
            Object rememberedRequest = restartComposer.D();
            if (currentUrlChanged || rememberedRequest == composerCompanion.a()) {
                p46.a builder = new p46.a(context).d(readUrl(urlState));
                // The same enabled policy goes to both the g and o builder calls.
                ka1 cachePolicy = ka1.ENABLED;
                rememberedRequest = builder.g(cachePolicy).o(cachePolicy).c(crossfade).k(placeholderRes).a();
                restartComposer.t(rememberedRequest);
            }
            p46 request = (p46) rememberedRequest;
            restartComposer.R();
            Modifier.Companion companion = Modifier.Companion;
            boolean notLoading = !readLoading(loadingState);
            restartComposer.X(702907608);
            // (dirty & 0x70) == 32 means imageModifier is marked changed, so the block is rebuilt
            // to capture the new currentImageModifier.
            boolean imageModifierChanged = (dirty & 0x70) == 32;
            Object rememberedConditional = restartComposer.D();
            if (imageModifierChanged || rememberedConditional == composerCompanion.a()) {
                Modifier capturedImageModifier = currentImageModifier;
                rememberedConditional = (me5) receiver -> applyImageModifier(capturedImageModifier,
                        (Modifier) receiver);
                restartComposer.t(rememberedConditional);
            }
            me5 conditionalBlock = (me5) rememberedConditional;
            restartComposer.R();
            // currentModifier comes first, followed by what ji8.a returns for notLoading and that
            // block.
            Modifier conditionalModifier = currentModifier.then(ji8.a(companion, notLoading, conditionalBlock));
            restartComposer.X(702910246);
            // (dirty1 & 0xe) == 4 means gradient is marked changed, so the draw block captures the
            // new value.
            boolean gradientChanged = (dirty1 & 0xe) == 4;
            Object rememberedDraw = restartComposer.D();
            if (gradientChanged || rememberedDraw == composerCompanion.a()) {
                dd0 capturedGradient = currentGradient;
                rememberedDraw = (me5) cacheScope -> drawGradientWithCache(capturedGradient, (ha1) cacheScope);
                restartComposer.t(rememberedDraw);
            }
            me5 drawBlock = (me5) rememberedDraw;
            restartComposer.R();
            Modifier drawnModifier = androidx.compose.ui.draw.a.c(conditionalModifier, drawBlock);
            restartComposer.X(702940679);
            // onSuccess occupies bits 25 to 27, and 67108864 is its changed mark.
            boolean onSuccessChanged = (0xe000000 & dirty) == 67108864;
            Object rememberedSuccess = restartComposer.D();
            if (onSuccessChanged || rememberedSuccess == composerCompanion.a()) {
                ke5 capturedOnSuccess = currentOnSuccess;
                rememberedSuccess = (me5) successState -> handleSuccess(capturedOnSuccess, (kr.b.d) successState);
                restartComposer.t(rememberedSuccess);
            }
            me5 onSuccessBlock = (me5) rememberedSuccess;
            restartComposer.R();
            restartComposer.X(702923138);
            // Rebuilt when W sees a different URL state, url is marked changed, or onError's field
            // (bits 22 to 24) equals 8388608.
            boolean errorInputsChanged = restartComposer.W(urlState) | urlBits == 256
                    | (0x1c00000 & dirty) == 8388608;
            Object rememberedError = restartComposer.D();
            if (errorInputsChanged || rememberedError == composerCompanion.a()) {
                ke5 capturedOnError = currentOnError;
                rememberedError = (me5) errorState -> handleError(url, capturedOnError, urlState, loadingState,
                        (kr.b.b_2) errorState);
                restartComposer.t(rememberedError);
            }
            me5 onErrorBlock = (me5) rememberedError;
            restartComposer.R();
            // The shifted mask moves fields to where q07.b reads them: dirty >> 9 & 0x380 takes
            // contentDescription from bits 16-18 to 7-9, dirty << 9 & 0x380000 takes contentScale
            // from 10-12 to 19-21, and dirty << 15 & 0x70000000 takes alignment from 13-15 to
            // 28-30.
            q07.b(request, drawnModifier, contentDescription, null, null, null, currentContentScale, onSuccessBlock,
                    onErrorBlock, currentAlignment, null, restartComposer,
                    dirty >> 9 & 0x380 | dirty << 9 & 0x380000 | dirty << 15 & 0x70000000, 0, 1080);
            if (oe2.H()) {
                oe2.O();
            }
        }
        // The restart lambda captures the resolved values rather than the raw arguments, plus the
        // original changed, changed1 and defaults; if l() returns null nothing is registered.
        d1c updateScope = restartComposer.l();
        if (updateScope != null) {
            Modifier finalModifier = currentModifier;
            Modifier finalImageModifier = currentImageModifier;
            mm2 finalContentScale = currentContentScale;
            ba finalAlignment = currentAlignment;
            boolean finalCrossfade = crossfade;
            ke5 finalOnError = currentOnError;
            ke5 finalOnSuccess = currentOnSuccess;
            int finalPlaceholderRes = placeholderRes;
            dd0 finalGradient = currentGradient;
            updateScope.a((nextComposer, force) -> recompose(finalModifier, finalImageModifier, url,
                    finalContentScale, finalAlignment, contentDescription, finalCrossfade, finalOnError,
                    finalOnSuccess, finalPlaceholderRes, finalGradient, changed, changed1, defaults,
                    (he2) nextComposer, (Integer) force));
        }
    }

    /**
     * No-op default for onError; like every callback here it returns sde.a.
     */
    public static final sde onErrorDefault() {
        return sde.a;
    }

    /**
     * Ignores receiver and returns imageModifier unchanged, so the modifier it is handed is
     * replaced by the captured one.
     */
    public static final Modifier applyImageModifier(Modifier imageModifier, Modifier receiver) {
        return imageModifier;
    }

    /**
     * The draw lambda given to cacheScope.o captures gradient, so its value is fixed when this
     * block is built.
     */
    public static final a24 drawGradientWithCache(dd0 gradient, ha1 cacheScope) {
        return cacheScope.o(contentScope -> drawGradientOverContent(gradient, (pl2) contentScope));
    }

    /**
     * contentScope.T1() runs before the gradient call, so the gradient is drawn after whatever T1
     * draws; a null gradient draws nothing extra.
     */
    public static final sde drawGradientOverContent(dd0 gradient, pl2 contentScope) {
        contentScope.T1();
        if (gradient != null) {
            b24.o1(contentScope, gradient, 0L, 0L, 0.0F, null, null, x50.a.r(), 62, null);
        }
        return sde.a;
    }

    /**
     * The success state is not read; only the callback runs.
     */
    public static final sde handleSuccess(ke5 onSuccess, kr.b.d state) {
        onSuccess.invoke();
        return sde.a;
    }

    /**
     * The failure is read through error.d().c(), and the status test applies only when that
     * throwable is an hy5. The loading flag is set to false after onError, whatever the status.
     */
    public static final sde handleError(String url, ke5 onError, uo8 urlState, uo8 loadingState,
            kr.b.b_2 error) {
        Throwable throwable = error.d().c();
        // On a 403 or 404 response, go back to the original URL if another one is in use.
        if (throwable instanceof hy5 && du1.q(new Integer[]{403, 404}).contains(((hy5) throwable).a().I())
                && !gi6.c(readUrl(urlState), url)) {
            writeUrl(urlState, url);
        }
        // A null onError is skipped.
        if (onError != null) {
            onError.invoke();
        }
        writeLoading(loadingState, false);
        return sde.a;
    }

    /**
     * Re-enters AsyncImageWithGradient with changed | 1 and changed1, each passed through meb.a;
     * force is not used.
     */
    public static final sde recompose(Modifier modifier, Modifier imageModifier, String url, mm2 contentScale,
            ba alignment, String contentDescription, boolean crossfade, ke5 onError, ke5 onSuccess,
            int placeholderRes, dd0 gradient, int changed, int changed1, int defaults, he2 composer, int force) {
        AsyncImageWithGradient(modifier, imageModifier, url, contentScale, alignment, contentDescription, crossfade,
                onError, onSuccess, placeholderRes, gradient, composer, meb.a(changed | 1), meb.a(changed1),
                defaults);
        return sde.a;
    }

    public static final sde onSuccessDefault() {
        return sde.a;
    }

    /**
     * Casts the state value; the URL state is created holding url.
     */
    public static final String readUrl(uo8 state) {
        return (String) state.getValue();
    }

    public static final void writeUrl(uo8 state, String url) {
        state.setValue(url);
    }

    /**
     * Unboxes the stored Boolean; the loading state is created with Boolean.FALSE, and a null
     * value would throw here.
     */
    public static final boolean readLoading(uo8 state) {
        return (Boolean) state.getValue();
    }

    public static final void writeLoading(uo8 state, boolean loading) {
        state.setValue(loading);
    }
}

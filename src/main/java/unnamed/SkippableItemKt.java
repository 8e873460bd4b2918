/*
 * Composes one lazy layout item. The item provider renders it inside a content lambda, and the
 * state holder wraps that lambda by key so item state follows the key. The body is skipped when
 * all four arguments are reported unchanged. When the composer returns a restart scope, it is set
 * to call restartSkippableItem with the captured arguments.
 */
package unnamed;

public abstract class SkippableItemKt {
    public static final void SkippableItem(final ItemProvider itemProvider, final Object stateHolder, final int index, final Object key, UiComposer parentComposer, final int changed) {
        final UiComposer composer = parentComposer.startRestartGroup(1439843069);
        // The flags use four slots: itemProvider 0x6, stateHolder 0x30, index 0x180 and key 0xC00.
        // A slot left at 0 is filled with 2, 16, 128 or 1024 if unchanged and 4, 32, 256 or 2048
        // if changed.
        int dirty;
        if ((changed & 0x6) == 0x0) {
            if (composer.changed(itemProvider)) {
                dirty = 4;
            }
            else {
                dirty = 2;
            }
            dirty |= changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= composer.changed(stateHolder) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= composer.changed(index) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= composer.changed(key) ? 2048 : 1024;
        }
        // Mask 0x493 checks each slot's low bit plus bit 0x1. With all four unchanged (2 | 16 |
        // 128 | 1024 = 1170), the first argument is false. Bit 0x1 is passed separately.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 0x1)) {
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventStart(1439843069, dirty, -1, "androidx.compose.foundation.lazy.layout.SkippableItem (LazyLayoutItemContentFactory.kt:127)");
            }
            // This content lambda is remembered under key 980966366, so the same instance is
            // reused across recompositions.
            final class ItemContent extends ArityLambda implements Func2 {
                public ItemContent() {
                    super(2);
                }

                public final void invoke(UiComposer itemComposer, int itemChanged) {
                    // The lambda skips its own group when its flags read 2, meaning unchanged and
                    // not forced.
                    if (!itemComposer.shouldExecute((itemChanged & 0x3) != 0x2, itemChanged & 0x1)) {
                        itemComposer.skipToGroupEnd();
                        return;
                    }
                    if (Tracing.isTraceInProgress()) {
                        Tracing.traceEventStart(980966366, itemChanged, -1, "androidx.compose.foundation.lazy.layout.SkippableItem.<anonymous> (LazyLayoutItemContentFactory.kt:129)");
                    }
                    itemProvider.renderItem(index, key, itemComposer, 0);
                    if (Tracing.isTraceInProgress()) {
                        Tracing.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(final Object composerArg, final Object changedArg) {
                    invoke((UiComposer) composerArg, ((Number) changedArg).intValue());
                    return VoidResult.INSTANCE;
                }
            }
            ((StateHolder) stateHolder).provideState(key, ComposableLambdas.remember(980966366, true, new ItemContent(), composer, 54), composer, 48);
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventEnd();
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class RestartItem extends ArityLambda implements Func2 {
                public RestartItem() {
                    super(2);
                }

                public final void invoke(final UiComposer restartComposer, final int force) {
                    // Like CategoriesStack, the restart reuses the original changed flags with bit
                    // 0x1 set, passed through ChangedFlags.update.
                    SkippableItemKt.restartSkippableItem(itemProvider, stateHolder, index, key, restartComposer, ChangedFlags.update(changed | 0x1));
                }

                @Override
                public Object invoke(final Object composerArg, final Object changedArg) {
                    invoke((UiComposer) composerArg, ((Number) changedArg).intValue());
                    return VoidResult.INSTANCE;
                }
            }
            scope.updateScope(new RestartItem());
        }
    }

    public static final void restartSkippableItem(ItemProvider itemProvider, Object stateHolder, int index, Object key, UiComposer composer, int changed) {
        SkippableItem(itemProvider, stateHolder, index, key, composer, changed);
    }
}

/*
 * Builds menu sections as Compose functions, each wrapping one or more items in
 * MenuComponents.menuSection and wiring every item's click to a caller's Function0 or, for
 * external links, to the UriHandler. Every entry point runs in the same order. It gets
 * restartComposer from composer.i with a fixed key, folds each callback into a bitmask, and then
 * either skips the section or emits it. Last, it registers a lambda that calls the matching
 * recompose method, which calls the entry point again with the caller's flags plus bit 0.
 */
package unnamed;

import no.velmetia.knit.domain.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class ProfileMenuItemsKt {
    /**
     * Emits one section holding a single item with no leading icon that calls onClick when
     * clicked; it passes ColorTokens.destructiveColor() where every other item in this class
     * passes 0L.
     */
    public static final void deleteAccountMenuItem(final Function0 onClick, Composer composer, final int i) {
        Intrinsics.h(onClick, "onClick");
        Composer restartComposer = composer.i(1362882141);
        int i2 = i;
        // Bits 1 and 2 (mask 6) hold onClick's state. If the caller left them zero, they become 4
        // when restartComposer.F(onClick) is true and 2 otherwise, OR-ed with the caller's bits.
        // Example: i = 0 with F false gives i2 = 2, and with F true gives i2 = 4.
        if ((i & 6) == 0) {
            i2 = (restartComposer.F(onClick) ? 4 : 2) | i;
        }
        // The section is skipped, with N() called instead of drawing, only when i2 & 3 equals 2
        // (bit 0 clear, value-2 bit set) and restartComposer.j() is true. From the example, i2 = 2
        // can skip, while i2 = 4 gives 4 & 3 = 0 and draws. Any i with bit 0 set gives an odd
        // result and always draws.
        if ((i2 & 3) == 2 && restartComposer.j()) {
            restartComposer.N();
        } else {
            // ComposerKt.P runs only when ComposerKt.H() is true, and the ComposerKt.O call after
            // the section uses the same guard, so the two calls come as a pair around the body.
            if (ComposerKt.H()) {
                ComposerKt.P(1362882141, i2, -1, "no.velmetia.knit.screens.profile.DeleteAccountMenuItem (ProfileMenuItems.kt:47)");
            }
            // The section content is an anonymous Function3 that captures onClick. Its invoke
            // casts the three arguments to a scope, a Composer and a Number, forwards them to
            // content and returns Unit.a; every section below uses the same pattern.
            MenuComponents.menuSection(null, ComposableLambdaKt.e(1134057799, true, new Function3() {
                public final void content(ComposableScope MenuSection, Composer composer2, int i3) {
                    Intrinsics.h(MenuSection, "$this$MenuSection");
                    // Inside the content, 17 masks bit 0 and bit 4. Only 16 (bit 4 set, bit 0
                    // clear) together with composer2.j() leads to N() and an early return; i3 = 17
                    // or 0 draws the item.
                    if ((i3 & 17) == 16 && composer2.j()) {
                        composer2.N();
                        return;
                    }
                    if (ComposerKt.H()) {
                        ComposerKt.P(1134057799, i3, -1, "no.velmetia.knit.screens.profile.DeleteAccountMenuItem.<anonymous> (ProfileMenuItems.kt:49)");
                    }
                    // The click argument is a method reference to onClick.invoke, so a click runs
                    // the caller's lambda. As the only item in its section it passes false, with
                    // 3120 and 212 as its last two ints.
                    MenuComponents.menuItem(StringResourcesKt.d(R.string.DeleteAccount, composer2, 6), null, null, R.drawable.ic_angle_right, null, onClick::invoke, null, false, ColorTokens.destructiveColor(), (he2) composer2, 3120, 212);
                    if (ComposerKt.H()) {
                        ComposerKt.O();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((ComposableScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }
            }, restartComposer, 54), (he2) restartComposer, 48, 1);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        // restartComposer.l() may return a scope. When it is not null, a lambda is registered with
        // it that calls recomposeDeleteAccountMenuItem with the original onClick and the caller's
        // i, not the computed i2, so each later call recomputes the bits from the caller's flags.
        ScopeUpdateScope scopeUpdate = restartComposer.l();
        if (scopeUpdate != null) {
            scopeUpdate.a((nextComposer, nextChanged) -> {
                Unit result;
                result = ProfileMenuItemsKt.recomposeDeleteAccountMenuItem(onClick, i, (Composer) nextComposer, (Integer) nextChanged);
                return result;
            });
        }
    }

    /**
     * Calls deleteAccountMenuItem again on the supplied composer with changed OR 1 passed through
     * ComposeChangedFlags.updateChangedFlags; for example changed 0 becomes 1 before that call. It
     * always returns Unit.a.
     */
    public static final Unit recomposeDeleteAccountMenuItem(Function0 onClick, int changed, Composer composer, int changed1) {
        deleteAccountMenuItem(onClick, composer, ComposeChangedFlags.updateChangedFlags(changed | 1));
        return Unit.a;
    }

    /**
     * Emits one section of four items, each opening a fixed address through the UriHandler read
     * from restartComposer.n(CompositionLocalsKt.s()). There are no callback parameters, so no
     * per-parameter bits are computed.
     */
    public static final void externalLinkMenuItems(Composer composer, final int i) {
        Composer restartComposer = composer.i(-1255629407);
        // With no parameters to compare, the skip path needs i to be exactly 0 and
        // restartComposer.j() to be true; any nonzero i, such as 1, draws the section.
        if (i == 0 && restartComposer.j()) {
            restartComposer.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(-1255629407, i, -1, "no.velmetia.knit.screens.profile.ExternalLinkMenuItems (ProfileMenuItems.kt:77)");
            }
            final UriHandler uriHandler = (UriHandler) restartComposer.n(CompositionLocalsKt.s());
            MenuComponents.menuSection(null, ComposableLambdaKt.e(-1210162313, true, new Function3() {
                // The four static helpers each pass one fixed address to handler.a and return
                // Unit.a; the click lambdas built below call them.
                public static final Unit openWebpage(UriHandler handler) {
                    handler.a("https://www.app-site.example/");
                    return Unit.a;
                }

                public static final Unit openInstagram(UriHandler handler) {
                    handler.a("https://www.instagram.com/example.account/");
                    return Unit.a;
                }

                public static final Unit openPrivacyPolicy(UriHandler handler) {
                    handler.a("https://www.app-site.example/privacy-policy");
                    return Unit.a;
                }

                public static final Unit openTerms(UriHandler handler) {
                    handler.a("https://www.app-site.example/terms-of-service");
                    return Unit.a;
                }

                public final void content(ComposableScope MenuSection, Composer composer2, int i2) {
                    Intrinsics.h(MenuSection, "$this$MenuSection");
                    if ((i2 & 17) == 16 && composer2.j()) {
                        composer2.N();
                        return;
                    }
                    if (ComposerKt.H()) {
                        ComposerKt.P(-1210162313, i2, -1, "no.velmetia.knit.screens.profile.ExternalLinkMenuItems.<anonymous> (ProfileMenuItems.kt:81)");
                    }
                    String title = StringResourcesKt.d(R.string.Webpage, composer2, 6);
                    Integer icon = Integer.valueOf(R.drawable.ic_cloud_and_web);
                    Integer trailingIcon = Integer.valueOf(R.drawable.ic_open_external_link);
                    // Each of the four items repeats one pattern between composer2.X with a
                    // distinct key and composer2.R. It takes changed from composer2.F(uriHandler)
                    // and reads a value with composer2.D(). It builds a fresh lambda bound to the
                    // current handler only when changed is true or D() returned Composer.a_4.a().
                    composer2.X(918086163);
                    boolean changed = composer2.F(uriHandler);
                    UriHandler handler = uriHandler;
                    Object remembered = composer2.D();
                    // When this branch runs, the new lambda is passed to composer2.t and then used
                    // as the click action. Otherwise the value from D() is cast to Function0 on
                    // the next line as is, so it must already be a Function0.
                    if (changed || remembered == Composer.a_4.a()) {
                        remembered = (Function0) () -> openWebpage(handler);
                        composer2.t(remembered);
                    }
                    Function0 onItemClick = (Function0) remembered;
                    composer2.R();
                    // The first three items pass true with 12586032 and 340, and the fourth passes
                    // false with 3120 and 468. Every section in this class makes the same split
                    // between its last item and the rest.
                    MenuComponents.menuItem(title, icon, null, trailingIcon, null, onItemClick::invoke, null, true, 0L, (he2) composer2, 12586032, 340);
                    String title2 = StringResourcesKt.d(R.string.FollowUsInstagram, composer2, 6);
                    Integer icon2 = Integer.valueOf(R.drawable.ic_instagram);
                    Integer trailingIcon2 = Integer.valueOf(R.drawable.ic_open_external_link);
                    composer2.X(918096670);
                    boolean changed2 = composer2.F(uriHandler);
                    UriHandler handler2 = uriHandler;
                    Object remembered2 = composer2.D();
                    if (changed2 || remembered2 == Composer.a_4.a()) {
                        remembered2 = (Function0) () -> openInstagram(handler2);
                        composer2.t(remembered2);
                    }
                    Function0 onItemClick2 = (Function0) remembered2;
                    composer2.R();
                    MenuComponents.menuItem(title2, icon2, null, trailingIcon2, null, onItemClick2::invoke, null, true, 0L, (he2) composer2, 12586032, 340);
                    String title3 = StringResourcesKt.d(R.string.PrivacyStatement, composer2, 6);
                    Integer icon3 = Integer.valueOf(R.drawable.ic_protect_shield);
                    Integer trailingIcon3 = Integer.valueOf(R.drawable.ic_open_external_link);
                    composer2.X(918107649);
                    boolean changed3 = composer2.F(uriHandler);
                    UriHandler handler3 = uriHandler;
                    Object remembered3 = composer2.D();
                    if (changed3 || remembered3 == Composer.a_4.a()) {
                        remembered3 = (Function0) () -> openPrivacyPolicy(handler3);
                        composer2.t(remembered3);
                    }
                    Function0 onItemClick3 = (Function0) remembered3;
                    composer2.R();
                    MenuComponents.menuItem(title3, icon3, null, trailingIcon3, null, onItemClick3::invoke, null, true, 0L, (he2) composer2, 12586032, 340);
                    String title4 = StringResourcesKt.d(R.string.TermsOfServiceStatement, composer2, 6);
                    Integer icon4 = Integer.valueOf(R.drawable.ic_document);
                    Integer trailingIcon4 = Integer.valueOf(R.drawable.ic_open_external_link);
                    composer2.X(918118755);
                    boolean changed4 = composer2.F(uriHandler);
                    UriHandler handler4 = uriHandler;
                    Object remembered4 = composer2.D();
                    if (changed4 || remembered4 == Composer.a_4.a()) {
                        remembered4 = (Function0) () -> openTerms(handler4);
                        composer2.t(remembered4);
                    }
                    Function0 onItemClick4 = (Function0) remembered4;
                    composer2.R();
                    MenuComponents.menuItem(title4, icon4, null, trailingIcon4, null, onItemClick4::invoke, null, false, 0L, (he2) composer2, 3120, 468);
                    if (ComposerKt.H()) {
                        ComposerKt.O();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((ComposableScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }
            }, restartComposer, 54), (he2) restartComposer, 48, 1);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        // The recompose lambda carries only the caller's i, since this function has no other
        // parameters to replay.
        ScopeUpdateScope scopeUpdate = restartComposer.l();
        if (scopeUpdate != null) {
            scopeUpdate.a((nextComposer, nextChanged) -> {
                Unit result;
                result = ProfileMenuItemsKt.recomposeExternalLinkMenuItems(i, (Composer) nextComposer, (Integer) nextChanged);
                return result;
            });
        }
    }

    /**
     * Calls externalLinkMenuItems again with changed OR 1 passed through
     * ComposeChangedFlags.updateChangedFlags, then returns Unit.a.
     */
    public static final Unit recomposeExternalLinkMenuItems(int changed, Composer composer, int changed1) {
        externalLinkMenuItems(composer, ComposeChangedFlags.updateChangedFlags(changed | 1));
        return Unit.a;
    }

    /**
     * Built like deleteAccountMenuItem, with one item that has a leading help icon and calls
     * onHelpClicked. It uses the same mask 6 and the same i2 & 3 == 2 skip test.
     */
    public static final void help(final Function0 onHelpClicked, Composer composer, final int i) {
        Intrinsics.h(onHelpClicked, "onHelpClicked");
        Composer restartComposer = composer.i(-816746810);
        int i2 = i;
        if ((i & 6) == 0) {
            i2 = (restartComposer.F(onHelpClicked) ? 4 : 2) | i;
        }
        if ((i2 & 3) == 2 && restartComposer.j()) {
            restartComposer.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(-816746810, i2, -1, "no.velmetia.knit.screens.profile.Help (ProfileMenuItems.kt:249)");
            }
            MenuComponents.menuSection(null, ComposableLambdaKt.e(-1560450404, true, new Function3() {
                public final void content(ComposableScope MenuSection, Composer composer2, int i3) {
                    Intrinsics.h(MenuSection, "$this$MenuSection");
                    if ((i3 & 17) == 16 && composer2.j()) {
                        composer2.N();
                        return;
                    }
                    if (ComposerKt.H()) {
                        ComposerKt.P(-1560450404, i3, -1, "no.velmetia.knit.screens.profile.Help.<anonymous> (ProfileMenuItems.kt:251)");
                    }
                    // As the section's only item it takes false, 3120 and 468.
                    MenuComponents.menuItem(StringResourcesKt.d(R.string.Help, composer2, 6), Integer.valueOf(R.drawable.ic_help), null, Integer.valueOf(R.drawable.ic_angle_right), null, onHelpClicked::invoke, null, false, 0L, (he2) composer2, 3120, 468);
                    if (ComposerKt.H()) {
                        ComposerKt.O();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((ComposableScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }
            }, restartComposer, 54), (he2) restartComposer, 48, 1);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope scopeUpdate = restartComposer.l();
        if (scopeUpdate != null) {
            scopeUpdate.a((nextComposer, nextChanged) -> {
                Unit result;
                result = ProfileMenuItemsKt.recomposeHelp(onHelpClicked, i, (Composer) nextComposer, (Integer) nextChanged);
                return result;
            });
        }
    }

    /**
     * Calls help again with changed OR 1 through ComposeChangedFlags.updateChangedFlags and
     * returns Unit.a.
     */
    public static final Unit recomposeHelp(Function0 onHelpClicked, int changed, Composer composer, int changed1) {
        help(onHelpClicked, composer, ComposeChangedFlags.updateChangedFlags(changed | 1));
        return Unit.a;
    }

    /**
     * Two callbacks get two bit slots: onLanguageClicked in mask 6 (4 or 2) and
     * onMeasurementsClicked in mask 48 (32 or 16). Each slot is filled only when the caller's i
     * left it zero.
     */
    public static final void languageAndMeasurementsMenuItem(final Function0 onLanguageClicked, final Function0 onMeasurementsClicked, Composer composer, final int i) {
        Intrinsics.h(onLanguageClicked, "onLanguageClicked");
        Intrinsics.h(onMeasurementsClicked, "onMeasurementsClicked");
        Composer restartComposer = composer.i(2090590749);
        int i2 = i;
        if ((i & 6) == 0) {
            i2 = (restartComposer.F(onLanguageClicked) ? 4 : 2) | i;
        }
        int i3 = i2;
        if ((i & 48) == 0) {
            i3 |= restartComposer.F(onMeasurementsClicked) ? 32 : 16;
        }
        // 19 masks bit 0 and the low value of each slot, so 18 means both callbacks got the low
        // value and bit 0 is clear. Example: i = 0 with both F false gives i3 = 2 | 16 = 18, which
        // may skip. If F is true for onLanguageClicked, i3 = 4 | 16 = 20, and 20 & 19 = 16, so the
        // section draws.
        if ((i3 & 19) == 18 && restartComposer.j()) {
            restartComposer.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(2090590749, i3, -1, "no.velmetia.knit.screens.profile.LanguageAndMeasurementsMenuItem (ProfileMenuItems.kt:161)");
            }
            MenuComponents.menuSection(null, ComposableLambdaKt.e(-2106608633, true, new Function3() {
                public final void content(ComposableScope MenuSection, Composer composer2, int i4) {
                    Intrinsics.h(MenuSection, "$this$MenuSection");
                    if ((i4 & 17) == 16 && composer2.j()) {
                        composer2.N();
                        return;
                    }
                    if (ComposerKt.H()) {
                        ComposerKt.P(-2106608633, i4, -1, "no.velmetia.knit.screens.profile.LanguageAndMeasurementsMenuItem.<anonymous> (ProfileMenuItems.kt:163)");
                    }
                    // The languages item comes first and the measurements item last, so only the
                    // second takes false, 3120 and 468.
                    MenuComponents.menuItem(StringResourcesKt.d(R.string.Languages, composer2, 6), Integer.valueOf(R.drawable.ic_globe_internet), null, Integer.valueOf(R.drawable.ic_angle_right), null, onLanguageClicked::invoke, null, true, 0L, (he2) composer2, 12586032, 340);
                    MenuComponents.menuItem(StringResourcesKt.d(R.string.UnitOfMeasurement, composer2, 6), Integer.valueOf(R.drawable.ic_measurements), null, Integer.valueOf(R.drawable.ic_angle_right), null, onMeasurementsClicked::invoke, null, false, 0L, (he2) composer2, 3120, 468);
                    if (ComposerKt.H()) {
                        ComposerKt.O();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((ComposableScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }
            }, restartComposer, 54), (he2) restartComposer, 48, 1);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope scopeUpdate = restartComposer.l();
        if (scopeUpdate != null) {
            // The replayed call receives both callbacks and the caller's original i.
            scopeUpdate.a((nextComposer, nextChanged) -> {
                Unit result;
                result = ProfileMenuItemsKt.recomposeLanguageAndMeasurementsMenuItem(onLanguageClicked, onMeasurementsClicked, i, (Composer) nextComposer, (Integer) nextChanged);
                return result;
            });
        }
    }

    /**
     * Calls languageAndMeasurementsMenuItem again with changed OR 1 through
     * ComposeChangedFlags.updateChangedFlags.
     */
    public static final Unit recomposeLanguageAndMeasurementsMenuItem(Function0 onLanguageClicked, Function0 onMeasurementsClicked, int changed, Composer composer, int changed1) {
        languageAndMeasurementsMenuItem(onLanguageClicked, onMeasurementsClicked, composer, ComposeChangedFlags.updateChangedFlags(changed | 1));
        return Unit.a;
    }

    /**
     * Four callbacks fill four slots with masks 6, 48, 384 and 3072. Each slot gets its higher
     * value (4, 32, 256, 2048) when restartComposer.F is true for that callback and its lower
     * value (2, 16, 128, 1024) otherwise.
     */
    public static final void nicknameLanguageAndMeasurementUnits(final Function0 onLanguageClicked, final Function0 onNicknameClicked, final Function0 onMeasurementsClicked, final Function0 onAirplaneAndCottageModeClicked, Composer composer, final int i) {
        Intrinsics.h(onLanguageClicked, "onLanguageClicked");
        Intrinsics.h(onNicknameClicked, "onNicknameClicked");
        Intrinsics.h(onMeasurementsClicked, "onMeasurementsClicked");
        Intrinsics.h(onAirplaneAndCottageModeClicked, "onAirplaneAndCottageModeClicked");
        Composer restartComposer = composer.i(-175041263);
        int i2 = i;
        if ((i & 6) == 0) {
            i2 = (restartComposer.F(onLanguageClicked) ? 4 : 2) | i;
        }
        if ((i & 48) == 0) {
            i2 |= restartComposer.F(onNicknameClicked) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= restartComposer.F(onMeasurementsClicked) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= restartComposer.F(onAirplaneAndCottageModeClicked) ? 2048 : 1024;
        }
        // 1171 is 1 + 2 + 16 + 128 + 1024, meaning bit 0 plus the low value of every slot, and
        // 1170 drops bit 0. Example: i = 0 with all four F false gives i2 = 1170, which may skip.
        // If only onNicknameClicked's F is true, i2 = 1186, and 1186 & 1171 = 1154, so the section
        // draws.
        if ((i2 & 1171) == 1170 && restartComposer.j()) {
            restartComposer.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(-175041263, i2, -1, "no.velmetia.knit.screens.profile.NicknameLanguageAndMeasurementUnits (ProfileMenuItems.kt:125)");
            }
            MenuComponents.menuSection(null, ComposableLambdaKt.e(-1251456773, true, new Function3() {
                public final void content(ComposableScope MenuSection, Composer composer2, int i3) {
                    Intrinsics.h(MenuSection, "$this$MenuSection");
                    if ((i3 & 17) == 16 && composer2.j()) {
                        composer2.N();
                        return;
                    }
                    if (ComposerKt.H()) {
                        ComposerKt.P(-1251456773, i3, -1, "no.velmetia.knit.screens.profile.NicknameLanguageAndMeasurementUnits.<anonymous> (ProfileMenuItems.kt:127)");
                    }
                    // Items appear as nickname, languages, measurements, then airplane-and-cottage
                    // mode, which differs from the parameter order. Each click reference goes to
                    // the callback named for its item.
                    String title = StringResourcesKt.d(R.string.Nickname, composer2, 6);
                    Integer icon = Integer.valueOf(R.drawable.ic_profile);
                    MenuComponents.menuItem(title, icon, null, Integer.valueOf(R.drawable.ic_angle_right), null, onNicknameClicked::invoke, null, true, 0L, (he2) composer2, 12586032, 340);
                    MenuComponents.menuItem(StringResourcesKt.d(R.string.Languages, composer2, 6), Integer.valueOf(R.drawable.ic_globe_internet), null, Integer.valueOf(R.drawable.ic_angle_right), null, onLanguageClicked::invoke, null, true, 0L, (he2) composer2, 12586032, 340);
                    MenuComponents.menuItem(StringResourcesKt.d(R.string.UnitOfMeasurement, composer2, 6), Integer.valueOf(R.drawable.ic_measurements), null, Integer.valueOf(R.drawable.ic_angle_right), null, onMeasurementsClicked::invoke, null, true, 0L, (he2) composer2, 12586032, 340);
                    MenuComponents.menuItem(StringResourcesKt.d(R.string.AirplaneAndCottageMode, composer2, 6), Integer.valueOf(R.drawable.ic_flightmode), null, Integer.valueOf(R.drawable.ic_angle_right), null, onAirplaneAndCottageModeClicked::invoke, null, false, 0L, (he2) composer2, 3120, 468);
                    if (ComposerKt.H()) {
                        ComposerKt.O();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((ComposableScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }
            }, restartComposer, 54), (he2) restartComposer, 48, 1);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        ScopeUpdateScope scopeUpdate = restartComposer.l();
        if (scopeUpdate != null) {
            // The replay passes all four callbacks in parameter order along with the caller's
            // original i.
            scopeUpdate.a((nextComposer, nextChanged) -> {
                Unit result;
                result = ProfileMenuItemsKt.recomposeNicknameLanguageAndMeasurementUnits(onLanguageClicked, onNicknameClicked, onMeasurementsClicked, onAirplaneAndCottageModeClicked, i, (Composer) nextComposer, (Integer) nextChanged);
                return result;
            });
        }
    }

    public static final Unit recomposeNicknameLanguageAndMeasurementUnits(Function0 onLanguageClicked, Function0 onNicknameClicked, Function0 onMeasurementsClicked, Function0 onAirplaneAndCottageModeClicked, int changed, Composer composer, int changed1) {
        nicknameLanguageAndMeasurementUnits(onLanguageClicked, onNicknameClicked, onMeasurementsClicked, onAirplaneAndCottageModeClicked, composer, ComposeChangedFlags.updateChangedFlags(changed | 1));
        return Unit.a;
    }

    /**
     * Built like deleteAccountMenuItem, with a single item that has a leading logout icon, passes
     * 0L instead of ColorTokens.destructiveColor(), and calls onClick.
     */
    public static final void signOutMenuItem(final Function0 onClick, Composer composer, final int i) {
        Intrinsics.h(onClick, "onClick");
        Composer restartComposer = composer.i(-400006036);
        int i2 = i;
        if ((i & 6) == 0) {
            i2 = (restartComposer.F(onClick) ? 4 : 2) | i;
        }
        if ((i2 & 3) == 2 && restartComposer.j()) {
            restartComposer.N();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.P(-400006036, i2, -1, "no.velmetia.knit.screens.profile.SignOutMenuItem (ProfileMenuItems.kt:62)");
            }
            MenuComponents.menuSection(null, ComposableLambdaKt.e(1195493078, true, new Function3() {
                public final void content(ComposableScope MenuSection, Composer composer2, int i3) {
                    Intrinsics.h(MenuSection, "$this$MenuSection");
                    if ((i3 & 17) == 16 && composer2.j()) {
                        composer2.N();
                        return;
                    }
                    if (ComposerKt.H()) {
                        ComposerKt.P(1195493078, i3, -1, "no.velmetia.knit.screens.profile.SignOutMenuItem.<anonymous> (ProfileMenuItems.kt:64)");
                    }
                    MenuComponents.menuItem(StringResourcesKt.d(R.string.LogOut, composer2, 6), Integer.valueOf(R.drawable.ic_logout), null, Integer.valueOf(R.drawable.ic_angle_right), null, onClick::invoke, null, false, 0L, (he2) composer2, 3120, 468);
                    if (ComposerKt.H()) {
                        ComposerKt.O();
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    content((ComposableScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.a;
                }
            }, restartComposer, 54), (he2) restartComposer, 48, 1);
            if (ComposerKt.H()) {
                ComposerKt.O();
            }
        }
        // Registers the replay with the original onClick and the caller's i, as the other entry
        // points do.
        ScopeUpdateScope scopeUpdate = restartComposer.l();
        if (scopeUpdate != null) {
            scopeUpdate.a((nextComposer, nextChanged) -> {
                Unit result;
                result = ProfileMenuItemsKt.recomposeSignOutMenuItem(onClick, i, (Composer) nextComposer, (Integer) nextChanged);
                return result;
            });
        }
    }

    /**
     * Calls signOutMenuItem again with changed OR 1 through ComposeChangedFlags.updateChangedFlags
     * and returns Unit.a.
     */
    public static final Unit recomposeSignOutMenuItem(Function0 onClick, int changed, Composer composer, int changed1) {
        signOutMenuItem(onClick, composer, ComposeChangedFlags.updateChangedFlags(changed | 1));
        return Unit.a;
    }
}

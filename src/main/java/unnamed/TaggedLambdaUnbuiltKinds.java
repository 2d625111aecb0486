package unnamed;

/**
 * Tags of the R8-merged TaggedLambda that nothing in the app builds any more (the Kotlin screens
 * and views do this work themselves): 4 (PrivacyAndTermsFragment's terms visited), 17
 * (RetrogradePlanetInfoFragment's what-(not)-to-do texts), 23 (TabsView's tab texts attribute; TabsView reads its attributes itself), 16 (the
 * retrograde planet click; only ConstraintViewHolder, outside the main version, builds it), 26
 * (Refreshable2's count observer; nothing implements Refreshable2). Moved here with their lines
 * unchanged; out of the build.
 */
final class TaggedLambdaUnbuiltKinds {

    Object invoke(byte tag, Object target, Object p) {
            switch (tag) {
                case 4: {
                    // Records the terms as visited; the callback holder must be non-null.
                    final PrivacyAndTermsFragment privacyAndTermsFragment = (PrivacyAndTermsFragment) this.target;
                    final CallbackHolder2 callbackHolder3 = (CallbackHolder2) p;
                    final ViewModelFactory factory = PrivacyAndTermsFragment.factory;
                    callbackHolder3.getClass();
                    final PrivacyAndTermsFragment privacyAndTermsFragment2 = privacyAndTermsFragment;
                    privacyAndTermsFragment2.markTermsVisited();
                    return Unit.INSTANCE;
                }
                case 17: {
                    final RetrogradePlanetInfoFragment retrogradePlanetInfoFragment = (RetrogradePlanetInfoFragment) this.target;
                    final PlanetRetrogradeResponse planetRetrogradeResponse = (PlanetRetrogradeResponse) p;
                    final ViewModelFactory factory = RetrogradePlanetInfoFragment.factory;
                    final RetroPlanetHeaderView retroPlanetHeaderView = retrogradePlanetInfoFragment.getBinding2().header;
                    final RetroPlanetSingleViewCompat planetView = retroPlanetHeaderView.getBinding().planetView;
                    final RetroPlanet planet2 = retrogradePlanetInfoFragment.planet;
                    if (planet2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("planet");
                        throw null;
                    }
                    PlanetType requireUiPlanet;
                    // Only ordinals 0, 1 and 2 map to Mercury, Venus and Mars. Any other ordinal
                    // fails through ErrorUtils.
                    switch (planet2.ordinal()) {
                        default: {
                            ErrorUtils.fail();
                            return null;
                        }
                        case 0: {
                            requireUiPlanet = PlanetType.Mercury;
                            break;
                        }
                        case 1: {
                            requireUiPlanet = PlanetType.Venus;
                            break;
                        }
                        case 2: {
                            requireUiPlanet = PlanetType.Mars;
                            break;
                        }
                    }
                    planetView.setPlanet(requireUiPlanet);
                    int n4;
                    // An empty response hides the title and subtitle with View.GONE (8); otherwise
                    // they are VISIBLE (0).
                    if (planetRetrogradeResponse.isEmpty()) {
                        n4 = 8;
                    }
                    else {
                        n4 = 0;
                    }
                    final HeaderBinding headerBinding = retroPlanetHeaderView.binding;
                    headerBinding.titleView.setVisibility(n4);
                    headerBinding.subtitleView.setVisibility(n4);
                    // planet is read again and must still be set here.
                    final RetroPlanet planet3 = retrogradePlanetInfoFragment.planet;
                    if (planet3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("planet");
                        throw null;
                    }
                    ContextResolver.bindPeriods(planet3, planetRetrogradeResponse.getPeriods(), retroPlanetHeaderView.getBinding().luckyView, retroPlanetHeaderView.getBinding().unluckyView);
                    // The listener with tag 0 serves the positive click and the one with tag 1
                    // serves the negative click.
                    retroPlanetHeaderView.setOnPositiveClick(new PlanetClickListener(retrogradePlanetInfoFragment, (byte) 0));
                    retroPlanetHeaderView.setOnNegativeClick(new PlanetClickListener(retrogradePlanetInfoFragment, (byte) 1));
                    retrogradePlanetInfoFragment.getBinding2().descriptionView.setText(planetRetrogradeResponse.getDescription());
                    final RetroPlanetContentView retroPlanetContentView = retrogradePlanetInfoFragment.getBinding2().negativeView;
                    retroPlanetContentView.setTitle(retrogradePlanetInfoFragment.getWhatNotToDo());
                    // Negative text goes under the what-not-to-do title and positive text under
                    // the what-to-do title; both pass through limitLines.
                    retroPlanetContentView.setText(RetrogradePlanetInfoFragment.limitLines(planetRetrogradeResponse.getNegative()));
                    final RetroPlanetContentView retroPlanetContentView2 = retrogradePlanetInfoFragment.getBinding2().positiveView;
                    retroPlanetContentView2.setTitle(retrogradePlanetInfoFragment.getWhatToDo());
                    retroPlanetContentView2.setText(RetrogradePlanetInfoFragment.limitLines(planetRetrogradeResponse.getPositive()));
                    return Unit.INSTANCE;
                }
                case 23: {
                    final TabsView tabsView = (TabsView) this.target;
                    final TypedArray typedArray5 = (TypedArray) p;
                    final int stable = TabsView.stable;
                    typedArray5.getClass();
                    final TypedArray typedArray6 = typedArray5;
                    final ArrayList tabs = tabsView.tabs;
                    // Attribute index 0 must hold a text array. Each entry becomes a tab tagged
                    // with its position, starting at 0, and the tabs are appended after any
                    // already present.
                    final CharSequence[] textArray = typedArray6.getTextArray(0);
                    textArray.getClass();
                    final int length = textArray.length;
                    final ArrayList collection = new ArrayList<>(length);
                    for (int length2 = textArray.length, i = 0, n5 = 0; i < length2; ++i, ++n5) {
                        final CharSequence charSequence = textArray[i];
                        // A null entry in the array fails here.
                        charSequence.getClass();
                        collection.add(new TabItem(n5, charSequence));
                    }
                    tabs.addAll(collection);
                    return Unit.INSTANCE;
                }
                case 16: {
                    // Planet click. It does nothing when no listener is set; otherwise it opens
                    // the selected planet on the horoscope screen.
                    final PlanetSelector planetSelector = (PlanetSelector) this.target;
                    ((View) p).getClass();
                    final PlanetListener listener = planetSelector.listener;
                    if (listener != null) {
                        final PlanetType planet = planetSelector.getPlanet();
                        final HoroscopeFragment fragment = ((ListenerHolder) listener).fragment;
                        final LuckyLogTag unused = HoroscopeFragment.companion;
                        planet.getClass();
                        HoroscopeFragment.showPlanet(fragment, ListUtils.toUiPlanet(planet));
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    final Refreshable2 refreshable2 = (Refreshable2) this.target;
                    final Integer n6 = (Integer) p;
                    final Unit instance = Unit.INSTANCE;
                    final int intValue2 = n6;
                    // A count of zero or below resets the load state to 0. A positive count
                    // launches the refresh task in the host's scope.
                    if (intValue2 <= 0) {
                        refreshable2.setLoadState(0);
                    }
                    else {
                        AppStateHolder.launch(((ParentHost) refreshable2).getScope(), new MultiStepSuspendTask2(refreshable2, null, (byte) 20));
                    }
                    return instance;
                }
            }
        return null;
    }
}

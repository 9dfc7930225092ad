/*
 * Checks that every module's BuildConfig reports the same application id, build type, flavor and
 * debug flag, and that a release build is not flagged debug. Each class's constants are read
 * reflectively into a four-element list and compared against the first module's list.
 */
package co.belvirex.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;
import org.junit.jupiter.api.Test;

class BuildConfigTest {
  private static final List<Class<?>> MODULES = List.of(
      co.belvirex.app.account.BuildConfig.class,
      co.belvirex.app.address.BuildConfig.class,
      co.belvirex.app.blockspage.BuildConfig.class,
      co.belvirex.app.cart.BuildConfig.class,
      co.belvirex.app.checkout.BuildConfig.class,
      co.belvirex.app.collectionlist.BuildConfig.class,
      co.belvirex.app.dashboard.BuildConfig.class,
      co.belvirex.app.loyalty.BuildConfig.class,
      co.belvirex.app.notifications.BuildConfig.class,
      co.belvirex.app.onboarding.BuildConfig.class,
      co.belvirex.app.order.BuildConfig.class,
      co.belvirex.app.productdetails.BuildConfig.class,
      co.belvirex.app.productrecommendations.BuildConfig.class,
      co.belvirex.app.referral.BuildConfig.class,
      co.belvirex.app.smsoptin.BuildConfig.class,
      co.belvirex.app.storeLocator.BuildConfig.class,
      co.belvirex.app.subscriptions.BuildConfig.class,
      co.belvirex.app.ugc.BuildConfig.class,
      co.belvirex.app.wishlists.BuildConfig.class);

  /**
   * The fixed order matters, because the final assertion reads index 1 as build type and index 3
   * as the debug flag; List.of rejects nulls, so a null constant throws.
   */
  private static List<Object> build(Class<?> config) throws ReflectiveOperationException {
    return List.of(
        config.getField("APPLICATION_ID").get(null),
        config.getField("BUILD_TYPE").get(null),
        config.getField("FLAVOR").get(null),
        config.getField("DEBUG").get(null));
  }

  @Test
  void allModulesBelongToOneBuild() throws ReflectiveOperationException {
    List<Object> first = build(MODULES.get(0));
    for (Class<?> config : MODULES) {
      // The class name is the failure message, naming the module that differs.
      assertEquals(first, build(config), config.getName());
    }
    // The short circuit means the Boolean cast of DEBUG runs only when the build type is release.
    assertFalse("release".equals(first.get(1)) && (Boolean) first.get(3), "release build is DEBUG");
  }
}

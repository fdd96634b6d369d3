/*
 * Builds the AdShieldClient for its AdShieldController at most once: it reads a flag, tries to
 * create the client when enabled, records in connectionHelper whether that worked, and opens the
 * shared latch.
 */
package ads.formats;

public final class AdShieldInitializer implements Runnable {
   public final AdShieldController owner;

   public AdShieldInitializer(AdShieldController ac) {
      this.owner = ac;
   }

   @Override
   public final void run() {
      if (this.owner.connectionHelper != null) {
         return;
      }
      // The unsynchronized check above skips the lock once the result is set; this second check
      // stops a racing thread from creating the client twice.
      synchronized (AdShieldController.getInitLatch()) {
         if (this.owner.connectionHelper != null) {
            return;
         }
         FlagKey<Boolean> flag = Flags2.adShieldEnabled;
         boolean enabled = AppComponents.getMetricsSink().getValue(flag).booleanValue();
         if (enabled) {
            try {
               AdShieldController.client = new AdShieldClient(AdShieldController.buildOptions(this.owner).context, "ADSHIELD", null);
            } catch (Throwable e) {
               enabled = false;
            }
         }
         this.owner.connectionHelper = enabled;
         // The latch is opened in both outcomes, and only after connectionHelper is set.
         AdShieldController.getInitLatch().open();
      }
   }
}

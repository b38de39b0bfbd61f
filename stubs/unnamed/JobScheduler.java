// Stand-in for kotlin-reflect's LocalClassifierTypeSettings slot of DeserializationComponents (JobScheduler).
package unnamed;

public interface JobScheduler {
}

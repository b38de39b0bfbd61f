// Stand-in for kotlin-metadata's BinaryVersion / JvmMetadataVersion type (MetadataVersion): a metadata version.
package unnamed;

public interface MetadataVersion {
}

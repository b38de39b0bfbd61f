/*
 * Reads binary class metadata into deserialized form. createScope turns file-facade or
 * multifile-part headers into a package scope, and readClassData turns class headers into
 * ClassData. Both take the header's data, fall back to incompatibleData, and parse it with the
 * header's strings. On failure they decide by comparing the metadata version with getAbiVersion.
 * The helpers getStability, hasInlineFlag, createPackageFragment and getAbiVersion all call
 * getComponents first, so components must be assigned before they run.
 */
package unnamed;

import kotlin.Pair;
import java.util.Set;

public final class MetadataReader {
    /**
     * Header kinds accepted by readClassData and by createScope respectively; any other kind makes
     * those methods return null.
     */
    public static final Set classKinds = ComposeUpdater.setOf(HeaderKind.CLASS);
    public static final Set fileKinds = ArrayUtils.toSet(new HeaderKind[]{HeaderKind.FILE_FACADE, HeaderKind.MULTIFILE_CLASS_PART});
    /**
     * Only metadata of exactly this version can carry the inline flag in hasInlineFlag.
     */
    public static final Version latestVersion;
    public static final Version laterVersion;
    public AppConfig components;

    static {
        new Version(new int[]{1, 1, 2}, false);
        latestVersion = new Version(new int[]{1, 1, 11}, false);
        laterVersion = new Version(new int[]{1, 1, 13}, false);
    }

    /**
     * Returns null in any of these cases: no data, a kind outside fileKinds, missing strings, or a
     * parse failure on metadata incompatible with the ABI version. Otherwise it builds a package
     * scope named after the package source and the descriptor.
     */
    public final DeserializedPackageScope createScope(PackageDescriptor descriptor, BinaryClass klass) {
        // Fails at once on a null klass.
        klass.getClass();
        ClassHeader header = klass.header;
        Version version = (Version) header.metadataVersion;
        String[] data = (String[]) header.data;
        // incompatibleData is used only when data is null.
        if(data == null) {
           data = (String[]) header.incompatibleData;
        }

        if(data != null) {
           HeaderKind kind = (HeaderKind) header.kind;
           if(!fileKinds.contains(kind)) {
              data = null;
           }
        } else {
           data = null;
        }

        if(data != null) {
           String[] strings = (String[]) header.strings;
           if(strings != null) {
              Pair pair;
              // The IllegalStateException wrapping a protobuf error is itself caught by the outer
              // handler, so every parse failure reaches the version check.
              try {
                 try {
                    // Never runs; lets the checked exception be caught below
                    if(false) {
                       throw (InvalidProtocolBufferException) null;
                    }
                    pair = ProtoReader.readPackageProto(data, strings);
                 } catch (InvalidProtocolBufferException exception) {
                    String message = "Could not read data from ".concat(klass.getLocation());
                    throw new IllegalStateException(message, exception);
                 }
              } catch (Throwable error) {
                 this.getComponents().defaults.getClass();
                 // Compatible metadata that fails to parse is an error and is rethrown;
                 // incompatible metadata is skipped with a null result.
                 if(version.isCompatible(this.getAbiVersion())) {
                    throw error;
                 }
                 pair = null;
              }
              if(pair != null) {
                 NameResolver nameResolver = (NameResolver)pair.getFirst();
                 PackageProto packageProto = (PackageProto)pair.getSecond();
                 this.createPackageFragment(klass);
                 boolean inlineFlag = this.hasInlineFlag(klass);
                 Stability stability = this.getStability(klass);
                 JvmPackageSource packageFacadeScope = new JvmPackageSource(klass, packageProto, nameResolver, inlineFlag, stability);
                 AppConfig components = this.getComponents();
                 String scopeName = "scope for " + packageFacadeScope + " in " + descriptor;
                 EmptyProvider empty = EmptyProvider.INSTANCE;
                 return new DeserializedPackageScope(descriptor, packageProto, nameResolver, version, packageFacadeScope, components, scopeName, empty);
              }
           }
        }
        return null;
    }

    /**
     * UNSTABLE only when flag 0x10 is set and 0x20 is clear: flags 0x10 give UNSTABLE, while 0x30
     * or 0 give STABLE.
     */
    public final Stability getStability(BinaryClass klass) {
        this.getComponents().defaults.getClass();
        int flags = klass.header.flags;
        if((flags & 0x10) != 0 && (flags & 0x20) == 0) {
           return Stability.UNSTABLE;
        }
        return Stability.STABLE;
    }

    /**
     * Calls throwUninitialized when components was never assigned, so every method that starts
     * with this fails until setup is done.
     */
    public final AppConfig getComponents() {
        AppConfig components = this.components;
        if(components == null) {
           ChatMessageComposables.throwUninitialized("components");
           throw null;
        }
        return components;
    }

    /**
     * Returns null for compatible metadata. Otherwise it builds error data from the file's
     * version, CURRENT (passed both as current and as expected), the newer of candidate and ABI
     * version, and the file location.
     */
    public final IncompatibleVersionErrorData createPackageFragment(BinaryClass klass) {
        this.getComponents().defaults.getClass();
        ClassHeader header = klass.header;
        Version version = (Version) header.metadataVersion;
        if(((Version) header.metadataVersion).isCompatible(this.getAbiVersion())) {
           return null;
        }
        Version current = Version.CURRENT;
        Version expectedVersion = this.getAbiVersion();
        Version actualAbiVersion = this.getAbiVersion();
        boolean strict = version.isStrictSemantics;
        actualAbiVersion.getClass();
        Version candidate;
        // Strict-semantics metadata uses CURRENT as the candidate; any other metadata uses NEXT.
        if(strict) {
           candidate = current;
        } else {
           candidate = Version.NEXT;
        }

        // Only major and minor are compared: a candidate of 2.0 beats an ABI version of 1.9, while
        // equal major and minor keep the ABI version.
        int candidateMajor = candidate.major;
        int abiMajor = actualAbiVersion.major;
        // Use the newer of the candidate and the ABI version
        Version info = candidateMajor > abiMajor || candidateMajor >= abiMajor && candidate.minor > actualAbiVersion.minor ? candidate : actualAbiVersion;
        String location = klass.getLocation();
        return new IncompatibleVersionErrorData(version, current, expectedVersion, info, location);
    }

    /**
     * Always Version.CURRENT; the lookup before it only makes the call fail when components is
     * unset.
     */
    public final Version getAbiVersion() {
        this.getComponents().defaults.getClass();
        return Version.CURRENT;
    }

    /**
     * True only when (flags & 2) is nonzero and the metadata version equals latestVersion.
     */
    public final boolean hasInlineFlag(BinaryClass klass) {
        this.getComponents().defaults.getClass();
        this.getComponents().defaults.getClass();
        ClassHeader header = klass.header;
        return (header.flags & 2) != 0 && ((Version) header.metadataVersion).equals(latestVersion);
    }

    /**
     * Same pipeline as createScope, but only the CLASS kind is accepted and the result is
     * ClassData whose source carries the inline flag and stability.
     */
    public final ClassData readClassData(BinaryClass classKind) {
        ClassHeader header = classKind.header;
        Version version = (Version) header.metadataVersion;
        String[] data = (String[]) header.data;
        if(data == null) {
           data = (String[]) header.incompatibleData;
        }
                  
        if(data != null) {
           HeaderKind kind = (HeaderKind) header.kind;
           if(!classKinds.contains(kind)) {
              data = null;
           }
        } else {
           data = null;
        }

        if(data != null) {
           String[] strings = (String[]) header.strings;
           if(strings != null) {
              Pair pair;
              try {
                 try {
                    // Never runs; lets the checked exception be caught below
                    if(false) {
                       throw (InvalidProtocolBufferException) null;
                    }
                    pair = ProtoReader.readClassProto(data, strings);
                 } catch (InvalidProtocolBufferException exception) {
                    String message = "Could not read data from ".concat(classKind.getLocation());
                    throw new IllegalStateException(message, exception);
                 }
              } catch (Throwable error) {
                 this.getComponents().defaults.getClass();
                 if(version.isCompatible(this.getAbiVersion())) {
                    throw error;
                 }
                 pair = null;
              }

              if(pair != null) {
                 NameResolver nameResolver = (NameResolver)pair.getFirst();
                 ClassProto classProto = (ClassProto)pair.getSecond();
                 this.createPackageFragment(classKind);
                 boolean inlineFlag = this.hasInlineFlag(classKind);
                 InlineFlagInfo flagInfo = new InlineFlagInfo(inlineFlag);
                 Stability stability = this.getStability(classKind);
                 ClassSource source = new ClassSource(classKind, flagInfo, stability);
                 return new ClassData(nameResolver, classProto, version, source);
              }
           }
        }
        return null;
    }
}

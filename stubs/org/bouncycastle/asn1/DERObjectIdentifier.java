// Stand-in for the DERObjectIdentifier that older BouncyCastle releases held; bcprov 1.78 keeps
// only ASN1ObjectIdentifier, which this extends.
package org.bouncycastle.asn1;

/**
 * The hierarchy is reversed here: in BouncyCastle releases with both classes, ASN1ObjectIdentifier
 * extended DERObjectIdentifier, so there an ASN1ObjectIdentifier was also a DERObjectIdentifier.
 */
public class DERObjectIdentifier extends ASN1ObjectIdentifier {
    public DERObjectIdentifier(String identifier) {
        super(identifier);
    }
}
